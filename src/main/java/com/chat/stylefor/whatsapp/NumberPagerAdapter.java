/*
 * Shows one ViewPager page per entry of a number-style array, rendering the edit text by replacing
 * each digit with that entry's styled form of the digit. An entry holds the styled forms separated
 * by single spaces, so digit d picks token d. The same build runs three times: when the page is
 * inflated, when copy is tapped, and in ShareContent. ShareContent reads the index and target that
 * the share buttons store in share_position and shareble just before calling it.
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

public class NumberPagerAdapter extends PagerAdapter {

    private Context mContext;
    private String array[];
    private String edt_text;
    /**
     * The share taps set both fields right before ShareContent reads them; shareble 1 sends to
     * WhatsApp and 0 opens a chooser.
     */
    int shareble, share_position;

    public NumberPagerAdapter(Context mContext, String edt_text, String array[]) {
        this.mContext = mContext;
        this.array = array;
        this.edt_text = edt_text;
    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity comparison holds because instantiateItem returns the inflated view itself
        // as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        share_position = position;
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.items_pager, container, false);

        TextView show_text = itemView.findViewById(R.id.txt_sharename);
        ImageView image_whatsapp = itemView.findViewById(R.id.img_whatsapp);
        ImageView image_copy = itemView.findViewById(R.id.img_copy);
        ImageView image_other = itemView.findViewById(R.id.img_more);

        StringBuilder builder = new StringBuilder();

        // Token d is the styled form of digit d, so an entry needs ten tokens to cover all digits.
        // A double space yields an empty token that shifts every later token by one.
        String number_array[] =array[position].split(" ");

       // The default is stored back into the field, so the later builds in copy and share also use
       // it.
       if(edt_text==null)
       {
           edt_text="12345";
       }

        // each digit picks its styled form; other characters are skipped
        for (int i = 0; i < edt_text.length(); i++) {
            try {
                // Character.digit returns -1 for a non-digit, so the index throws and the catch
                // skips that character. A digit past the last token is skipped the same way.
                // Example: edt_text "2a7" appends token 2, drops 'a', then appends token 7.
                builder.append(number_array[Character.digit(edt_text.charAt(i), 10)]);
            } catch (Exception e) {
            }
        }
        show_text.setText(builder);


        image_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StringBuilder builder = new StringBuilder();

                // Uses the listener's own position rather than share_position, so the copied text
                // always matches this page.
                String number_array[] = array[position].split(" ");

                if(edt_text==null)
                {
                    edt_text="12345";
                }

                for (int i = 0; i < edt_text.length(); i++) {
                    try {
                        builder.append(number_array[Character.digit(edt_text.charAt(i), 10)]);
                    } catch (Exception e) {
                    }

                }

                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", builder.toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext, "Coppy..", Toast.LENGTH_SHORT).show();

            }
        });

        image_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_position = position;
                shareble = 0;
                ShareContent();
            }
        });
        image_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_position = position;
                shareble = 1;
                ShareContent();
            }
        });
        container.addView(itemView);
        return itemView;
    }

    /**
     * Builds the digit-styled text for index share_position, the tapped page. shareble then
     * chooses WhatsApp (1) or a chooser (0).
     */
    public void ShareContent() {


        StringBuilder builder = new StringBuilder();

        String number_array[] = array[share_position].split(" ");

        if(edt_text==null)
        {
            edt_text="12345";
        }

        for (int i = 0; i < edt_text.length(); i++) {
            try {
                builder.append(number_array[Character.digit(edt_text.charAt(i), 10)]);
            } catch (Exception e) {
            }
        }


        Intent Sh_Intent = new Intent(Intent.ACTION_SEND);
        Sh_Intent.setType("text/plain");
        Sh_Intent.putExtra(Intent.EXTRA_TEXT, builder.toString());

        Toast.makeText(mContext, "" + share_position, Toast.LENGTH_SHORT).show();


        if (shareble == 1) {
            try {
                // With the package set, a missing app surfaces as ActivityNotFoundException, which
                // is caught and reported in a toast.
                Sh_Intent.setPackage("com.whatsapp");
                mContext.startActivity(Sh_Intent);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(mContext, "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The chooser offers every installed app that accepts text/plain.
            mContext.startActivity(Intent.createChooser(Sh_Intent, "share via"));

        }


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of items_pager to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }


}
