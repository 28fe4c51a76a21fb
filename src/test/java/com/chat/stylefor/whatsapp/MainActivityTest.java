/*
 * Robolectric tests that start the launcher activity, type text, press a style button and check
 * the pager's pages and their copy, share and messaging icons. Helpers read the pager's attached
 * children, which hold only the current page and its neighbours, so pages are found by their shown
 * text, not position. Each UI step idles the main looper before asserting, and the clipboard,
 * toasts and started intents are read back through shadows.
 */
package com.chat.stylefor.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Drives the app from its launcher activity, as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // pager is attached and can lay out pages.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    private void show(String text, int button) {
        ((EditText) activity.findViewById(R.id.edt_text)).setText(text);
        activity.findViewById(button).performClick();
        // Idling lets the pager lay out the new adapter's pages before tests read its children.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipeTo(int item) {
        pager.setCurrentItem(item, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Texts come in child order, which follows when pages were added rather than their position.
     * After swiping back to 0, page 0 comes after page 1.
     */
    private List<String> pageTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            texts.add(((TextView) pager.getChildAt(i).findViewById(R.id.txt_sharename)).getText().toString());
        }
        return texts;
    }

    private void tap(String pageText, int icon) {
        // The page must be among the attached children; a page the pager has dropped gives index
        // -1 here.
        int i = pageTexts().indexOf(pageText);
        pager.getChildAt(i).findViewById(icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void nameWrapsTextInEachDecorationAndItsReverse() {
        show("Ali", R.id.btn_name);
        // The adapter reports four styles while only two pages exist at first: the current page
        // and its one neighbour.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(List.of("*~Ali~*", "#-Ali-#"), pageTexts());
    }

    @Test
    public void numberShowsEachDigitInTheStyleAndDropsTheRest() {
        show("2-10", R.id.btn_number);
        // The dash is not a digit and is dropped, so only 2, 1 and 0 appear in each style.
        assertEquals(List.of("𝟐𝟏𝟎", "２１０"), pageTexts());
    }

    @Test
    public void textShowsLettersInTheStyleKeepsSpacesAndGivesOthersTheFormOfA() {
        show("Ab z!", R.id.btn_text);
        // The space is kept and the exclamation mark takes the styled form of a, since StringToInt
        // maps non-letters to index 0.
        assertEquals(List.of("𝐀𝐛 𝐳𝐚", "Ａｂ ｚａ"), pageTexts());
    }

    @Test
    public void swipingRemovesFarPagesAndBringsThemBack() {
        show("Ali", R.id.btn_name);
        swipeTo(2);
        // At item 2 the pager holds items 1 to 3 and has dropped item 0. Back at item 0 it holds
        // items 1 and 0, with 0 re-added last.
        assertEquals(List.of("#-Ali-#", "@+Ali+@", "★彡Ali彡★"), pageTexts());
        swipeTo(0);
        assertEquals(List.of("#-Ali-#", "*~Ali~*"), pageTexts());
    }

    @Test
    public void copyTakesTheTappedPageOnEveryPageAfterSwipingEitherWay() {
        show("Ali", R.id.btn_name);
        tap("*~Ali~*", R.id.img_copy);
        assertEquals("*~Ali~*", clipboard());
        assertEquals("Coppy..", ShadowToast.getTextOfLatestToast());
        // Copying after swiping to the far end and back checks that pages which were dropped and
        // re-created still copy their own text.
        swipeTo(3);
        tap("★彡Ali彡★", R.id.img_copy);
        assertEquals("★彡Ali彡★", clipboard());
        swipeTo(0);
        tap("*~Ali~*", R.id.img_copy);
        assertEquals("*~Ali~*", clipboard());
    }

    @Test
    public void shareOffersTheTappedPageThroughTheChooser() {
        show("Ali", R.id.btn_name);
        swipeTo(3);
        tap("★彡Ali彡★", R.id.img_more);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("★彡Ali彡★", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void numberAndTextPagesCopyAndShareTheirOwnText() {
        // Number and text pages are checked on item 3 for the same copy and share behaviour as
        // name pages.
        copyAndShareOnLastPage("21", R.id.btn_number, "②①");
        copyAndShareOnLastPage("Ab", R.id.btn_text, "𝗔𝗯");
    }

    private void copyAndShareOnLastPage(String text, int button, String styled) {
        show(text, button);
        swipeTo(3);
        tap(styled, R.id.img_copy);
        assertEquals(styled, clipboard());
        tap(styled, R.id.img_more);
        assertEquals(styled, started().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappGetsTheTappedPageWhereItIsInstalled() throws Exception {
        // Registers an activity in the com.whatsapp package that accepts plain-text ACTION_SEND,
        // so the send intent can resolve.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(whatsapp, filter);
        // With activity checking on, startActivity throws when no activity resolves the intent, as
        // on a device, instead of just recording it.
        shadowOf(activity.getApplication()).checkActivities(true);
        show("Ali", R.id.btn_name);
        swipeTo(3);
        tap("★彡Ali彡★", R.id.img_whatsapp);
        Intent sent = started();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("★彡Ali彡★", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappMissingShowsAToastAndStartsNothing() {
        shadowOf(activity.getApplication()).checkActivities(true);
        show("Ali", R.id.btn_name);
        tap("*~Ali~*", R.id.img_whatsapp);
        // With no matching activity nothing is recorded as started, and the handler reports it
        // with a toast.
        assertNull(started());
        assertEquals("Whatsapp Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
    }
}
