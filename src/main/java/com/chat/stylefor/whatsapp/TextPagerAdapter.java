/*
 * Shows one ViewPager page per letter-style entry, rendering the edit text with each letter
 * replaced by that entry's styled version. An entry is split on "~~~" into pieces indexed by
 * StringToInt.Changer: 0 to 25 for a to z and 26 to 51 for A to Z, and a space is kept as a space.
 * The build runs when the page is inflated, on copy, and in ShareContent. ShareContent uses
 * share_position and shareble, which the share buttons set just before the call.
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

public class TextPagerAdapter extends PagerAdapter {

    private Context mContext;
    private String array[];
    private String edt_text;
    /**
     * The share taps write both fields right before ShareContent reads them; shareble 1 targets
     * WhatsApp and 0 a chooser.
     */
    int shareble, share_position;


    public TextPagerAdapter(Context mContext, String edt_text, String array[]) {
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
        // Identity works because instantiateItem returns the inflated view as its key.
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

        // Piece order must follow Changer, so piece 0 styles "a" and piece 26 styles "A". Typing
        // uppercase needs 52 pieces, otherwise the index throws, and nothing here catches it.
        String text_array[] = array[position].split("~~~");

        // Writing the default back into the field makes copy and share use it too.
        if (edt_text == null) {
            edt_text = "Type Hear";
        }


        for (int i = 0; i < edt_text.length(); i++) {

            // Example: edt_text "Hi b" gives indexes 33, 8, -1 and 1, so the page shows piece 33,
            // piece 8, a space, then piece 1. Any character Changer does not know, such as a
            // digit, becomes index 0 and is shown as the "a" piece.
            int convert_char = StringToInt.Changer(String.valueOf(edt_text.charAt(i)));
            if (convert_char != -1) {
                builder.append(text_array[convert_char]);
            } else {
                builder.append(" ");
            }

        }
        show_text.setText(builder);


        image_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();

                // Takes the index from the listener's captured position, so the copy matches this
                // page even after other pages were built.
                String text_array[] = array[position].split("~~~");


                if (edt_text == null) {
                    edt_text = "Type Hear";
                }

                for (int i = 0; i < edt_text.length(); i++) {

                    int convert_char = StringToInt.Changer(String.valueOf(edt_text.charAt(i)));
                    if (convert_char != -1) {
                        builder.append(text_array[convert_char]);
                    } else {
                        builder.append(" ");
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
     * Builds the letter-styled text for index share_position, the tapped page, and sends it.
     * shareble 1 goes to WhatsApp and 0 opens a chooser.
     */
    public void ShareContent() {

        StringBuilder builder = new StringBuilder();

        String text_array[] = array[share_position].split("~~~");
        if (edt_text == null) {
            edt_text = "Type Hear";
        }

        for (int i = 0; i < edt_text.length(); i++) {

            int convert_char = StringToInt.Changer(String.valueOf(edt_text.charAt(i)));
            if (convert_char != -1) {
                builder.append(text_array[convert_char]);
            } else {
                builder.append(" ");
            }

        }

        Intent Sh_Intent = new Intent(Intent.ACTION_SEND);
        Sh_Intent.setType("text/plain");
        Sh_Intent.putExtra(Intent.EXTRA_TEXT, builder.toString());

        Toast.makeText(mContext, "" + share_position, Toast.LENGTH_SHORT).show();


        if (shareble == 1) {
            try {
                // Limiting the intent to that package turns a missing app into
                // ActivityNotFoundException, which is caught here and shown as a toast.
                Sh_Intent.setPackage("com.whatsapp");
                mContext.startActivity(Sh_Intent);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(mContext, "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The chooser lets the user send the text to any app that handles text/plain.
            mContext.startActivity(Intent.createChooser(Sh_Intent, "share via"));

        }


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of items_pager to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }


}
