package com.chat.stylefor.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Drives the app from its launcher activity, as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    private void show(String text, int button) {
        ((EditText) activity.findViewById(R.id.edt_text)).setText(text);
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipeTo(int item) {
        pager.setCurrentItem(item, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> pageTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            texts.add(((TextView) pager.getChildAt(i).findViewById(R.id.txt_sharename)).getText().toString());
        }
        return texts;
    }

    private void tap(String pageText, int icon) {
        int i = pageTexts().indexOf(pageText);
        pager.getChildAt(i).findViewById(icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void nameWrapsTextInEachDecorationAndItsReverse() {
        show("Ali", R.id.btn_name);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(List.of("*~Ali~*", "#-Ali-#"), pageTexts());
    }

    @Test
    public void numberShowsEachDigitInTheStyleAndDropsTheRest() {
        show("2-10", R.id.btn_number);
        assertEquals(List.of("𝟐𝟏𝟎", "２１０"), pageTexts());
    }

    @Test
    public void textShowsLettersInTheStyleKeepsSpacesAndGivesOthersTheFormOfA() {
        show("Ab z!", R.id.btn_text);
        assertEquals(List.of("𝐀𝐛 𝐳𝐚", "Ａｂ ｚａ"), pageTexts());
    }

    @Test
    public void swipingRemovesFarPagesAndBringsThemBack() {
        show("Ali", R.id.btn_name);
        swipeTo(2);
        assertEquals(List.of("#-Ali-#", "@+Ali+@", "★彡Ali彡★"), pageTexts());
        swipeTo(0);
        assertEquals(List.of("#-Ali-#", "*~Ali~*"), pageTexts());
    }
}
