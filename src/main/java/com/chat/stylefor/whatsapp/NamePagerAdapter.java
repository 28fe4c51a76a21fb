/*
 * Shows one ViewPager page per entry of a style array. Each page's text is the entry, then the
 * edit text, then the entry reversed, and each page has copy, WhatsApp-share and general-share
 * buttons. instantiateItem inflates the page and wires the buttons. The two share buttons record
 * their page in share_position and their target in shareble before calling ShareContent, which
 * rebuilds the same string from those fields. The page view itself is the key handed back to the
 * pager, and isViewFromObject and destroyItem rely on that.
 */
package com.chat.stylefor.whatsapp;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

public class NamePagerAdapter extends PagerAdapter {

    private Context mContext;
    private String array[];
    private String edt_text;
    /**
     * shareble picks the share target (1 WhatsApp, 0 chooser) and share_position the entry index;
     * a button tap sets both right before ShareContent reads them.
     */
    int shareble,share_position;


    public NamePagerAdapter(Context mContext, String edt_text, String array[]) {
        this.mContext = mContext;
        this.array = array;
        this.edt_text = edt_text;
    }

    @Override
    public int getCount() {
        // One page per array entry, so an empty array gives an empty pager.
        return array.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity test works because instantiateItem returns the inflated view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // share_position is one field shared by all pages. After the pager pre-creates neighbours,
        // it holds the most recently instantiated position, so the share taps set it to their own
        // page.
        share_position=position;
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.items_pager, container, false);

        TextView show_text = itemView.findViewById(R.id.txt_sharename);
        ImageView image_whatsapp = itemView.findViewById(R.id.img_whatsapp);
        ImageView image_copy = itemView.findViewById(R.id.img_copy);
        ImageView image_other = itemView.findViewById(R.id.img_more);
        // StringBuilder.reverse keeps surrogate pairs in order, so styled characters outside the
        // basic plane survive the reversal. Example: entry "ab" with edt_text "-" shows "ab-ba". A
        // null edt_text is written as "null" by string concatenation.
        String reverse_text = new StringBuilder(array[position]).reverse().toString();
        show_text.setText(array[position] + edt_text + reverse_text);


        image_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from the position the listener captured, not from share_position, so
                // copying always takes this page's entry.
                String name_style = array[position];
                String reverse_text = new StringBuilder(name_style).reverse().toString();

                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", name_style + edt_text + reverse_text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext, "Coppy..", Toast.LENGTH_SHORT).show();

            }
        });

        image_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_position=position;
                shareble=0;
                ShareContent();
            }
        });
        image_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_position=position;
                shareble=1;
                ShareContent();
            }
        });
        container.addView(itemView);
        return itemView;
    }

    /**
     * Rebuilds the entry + text + reversed string for index share_position, the tapped page, and
     * sends it as text/plain.
     */
    public void ShareContent()
    {

        String name_style = array[share_position];
        String reverse_text = new StringBuilder(name_style).reverse().toString();

        Intent Sh_Intent = new Intent(Intent.ACTION_SEND);
        Sh_Intent.setType("text/plain");
        String content = name_style + edt_text + reverse_text;
        Sh_Intent.putExtra(Intent.EXTRA_TEXT, content);

        Toast.makeText(mContext, ""+share_position, Toast.LENGTH_SHORT).show();


        if(shareble==1)
        {
            try {
                // Restricting the intent to that package makes startActivity throw
                // ActivityNotFoundException when no matching activity exists, and the catch turns
                // that into a toast.
                Sh_Intent.setPackage("com.whatsapp");
                mContext.startActivity(Sh_Intent);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(mContext, "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // The chooser lets the user pick any app that accepts text/plain.
            mContext.startActivity(Intent.createChooser(Sh_Intent, "share via"));

        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the root of items_pager is a LinearLayout; any other root type would make this
        // cast throw.
        container.removeView((LinearLayout) object);
    }


}
