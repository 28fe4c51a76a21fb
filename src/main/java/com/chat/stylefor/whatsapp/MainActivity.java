/*
 * Shows the typed text in a series of styles on a swipeable pager. onCreate wires all three
 * buttons to the one onClick. onClick reads the field at click time and installs a fresh adapter
 * built from that text and the style array the button picks, replacing what the pager showed
 * before.
 */
package com.chat.stylefor.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

/**
 * Launcher activity: the typed text and the picked button (Name, Number or Text) choose the
 * adapter and style array that the pager shows.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private EditText edt_text;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        edt_text = findViewById(R.id.edt_text);
        pager = findViewById(R.id.pager);
        findViewById(R.id.btn_name).setOnClickListener(this);
        findViewById(R.id.btn_number).setOnClickListener(this);
        findViewById(R.id.btn_text).setOnClickListener(this);
    }

    /**
     * Any id other than the name or number button falls through to the text styles. A new button
     * wired here without its own branch would therefore show text styles.
     */
    @Override
    public void onClick(View v) {
        String text = edt_text.getText().toString();
        int id = v.getId();
        if (id == R.id.btn_name) {
            pager.setAdapter(new NamePagerAdapter(this, text, getResources().getStringArray(R.array.name_styles)));
        } else if (id == R.id.btn_number) {
            pager.setAdapter(new NumberPagerAdapter(this, text, getResources().getStringArray(R.array.number_styles)));
        } else {
            pager.setAdapter(new TextPagerAdapter(this, text, getResources().getStringArray(R.array.text_styles)));
        }
    }
}
