/*
 * Drives MainActivity under Robolectric using the ad and menu stubs. Each test seeds the stored
 * points, builds the activity and presses its views, then checks the stored and shown points,
 * started intents, dialogs and toasts. The ad stubs post their loads to the main looper, so each
 * press idles the looper before anything is checked. Private ad fields, which the screen does not
 * show, are read or replaced by reflection.
 */
package com.example.dell.paytncash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.pointsapp";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The points go under key "a" before setup() runs create, start and resume, so the activity
     * reads the seeded value as it starts.
     */
    private void start(int storedPoints) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putInt("a", storedPoints).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private int storedPoints() {
        // The default of -1 tells a missing key apart from a stored zero.
        return activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("a", -1);
    }

    private String shownPoints() {
        return ((TextView) activity.findViewById(R.id.textView4)).getText().toString();
    }

    private void press(View view) {
        view.performClick();
        // Idling runs the work posted to the main looper, such as the stubs' ad loads; without it
        // their loaded flags stay false.
        shadowOf(getMainLooper()).idle();
    }

    private ViewGroup openMenu() {
        press(activity.findViewById(R.id.bmb1));
        // Each click on bmb1 builds a fresh dialog whose content frame holds one vertical layout
        // of ham buttons, so child i is the button with index i.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private void pressMenu(int index) {
        press(openMenu().getChildAt(index));
    }

    private Intent nextStarted() {
        // Each call removes and returns the oldest intent not yet taken, or null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Field field(String name) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        // setAccessible lets the tests reach the private ad fields mInterstitialAd and mAd.
        field.setAccessible(true);
        return field;
    }

    @Test
    public void startsWithStoredPointsBannerAndFiveMenuButtons() {
        start(42);
        assertEquals("42", shownPoints());
        // The banner container's first child must be the Audience Network AdView that the activity
        // adds in code.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof com.facebook.ads.AdView);
        ViewGroup hams = openMenu();
        assertEquals(5, hams.getChildCount());
        TextView ham = (TextView) hams.getChildAt(4);
        assertEquals(activity.getString(R.string.text_outside_circle_button_text_normal), ham.getText().toString());
        // Index 0 of the compound drawables is the left image, which the stub builder sets from
        // normalImageRes.
        assertNotNull(ham.getCompoundDrawables()[0]);
    }

    @Test
    public void menuButtonsOpenOffersAndEarnPoints() {
        // Starting at zero, the asserted totals go 0, 5, 20 and 35; menus 3 and 4 together then
        // add 6 to reach 41, which the text view shows too.
        start(0);
        pressMenu(0);
        assertEquals("http://offers.example/first", nextStarted().getDataString());
        assertEquals(5, storedPoints());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button66).getVisibility());
        pressMenu(1);
        assertEquals("http://offers.example/second", nextStarted().getDataString());
        assertEquals(20, storedPoints()); // +5 and the loaded rewarded video's 10
        pressMenu(2);
        assertEquals(35, storedPoints());
        assertEquals("Download the offer2", ShadowToast.getTextOfLatestToast());
        pressMenu(3);
        pressMenu(4);
        assertEquals("Download the offer4", ShadowToast.getTextOfLatestToast());
        assertEquals("41", shownPoints());
    }

    @Test
    public void belowFiftyRechargeAsksForVideosAndOkPlaysOneForTenPoints() {
        // At 49 the press shows the dialog and, as the null intent proves, opens no screen.
        start(49);
        press(activity.findViewById(R.id.button2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Minimum 50 points", shadowOf(dialog).getTitle().toString());
        assertNull(nextStarted());
        // OK plays the stub video, which gives its 10 points at once: 49 + 10 = 59. Its callbacks
        // toast in order, with the closed toast last.
        press(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(59, storedPoints());
        assertEquals("59", shownPoints());
        assertTrue(ShadowToast.showedToast("watch till end"));
        assertTrue(ShadowToast.showedToast("onRewarded! currency: points  amount: 10"));
        assertEquals("onRewardedVideoAdClosed", ShadowToast.getTextOfLatestToast());
        press(activity.findViewById(R.id.button2));
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(69, storedPoints()); // the closed video loaded the next one
    }

    @Test
    public void fiftyPointsRechargeOpensRechargeScreenAndClosedInterstitialRequestsNewOnes() throws Exception {
        // At 50 the press opens Main2Activity instead of the dialog.
        start(50);
        // Each press shows the interstitial, which the stub closes at once, and assertNotSame
        // checks that the field then holds a new ad object.
        Object shown = field("mInterstitialAd").get(activity);
        press(activity.findViewById(R.id.button2));
        Intent recharge = nextStarted();
        assertEquals(Main2Activity.class.getName(), recharge.getComponent().getClassName());
        Object next = field("mInterstitialAd").get(activity);
        assertNotSame(shown, next);
        press(activity.findViewById(R.id.button2));
        assertNotSame(next, field("mInterstitialAd").get(activity));
        // Building from the recharge intent checks that Main2Activity starts, with its inflated
        // layout as the one child of the content frame.
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class, recharge).setup().get();
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void rateOpensTheStorePage() {
        start(0);
        pressMenu(3);
        press(activity.findViewById(R.id.button66));
        assertEquals(STORE, nextStarted().getDataString());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        start(0);
        press(activity.findViewById(R.id.button4));
        // Intent.createChooser wraps the share intent in EXTRA_INTENT and puts the title in
        // EXTRA_TITLE.
        Intent chooser = nextStarted();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Share and get 75 points", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backFinishes() {
        start(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoNetworkTheAdsToastTheirErrors() {
        // No network must be set before start, so that the posted ad loads find no connection and
        // call their error listeners.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        start(0);
        assertTrue(ShadowToast.showedToast("onRewardedVideoAdFailedToLoad"));
        // This text is the Audience Network stub's AdError.toString.
        assertTrue(ShadowToast.showedToast("Network Error"));
    }

    @Test
    public void lifecycleIsPassedToRewardedVideo() throws Exception {
        start(0);
        RewardedVideoAd ad = mock(RewardedVideoAd.class);
        // The mock goes in after setup, so only the later pause, resume and destroy reach it, each
        // checked with the activity passed as context.
        field("mAd").set(activity, ad);
        controller.pause().resume();
        verify(ad).pause(activity);
        verify(ad).resume(activity);
        controller.destroy();
        verify(ad).destroy(activity);
    }

    @Test
    public void optionsMenuShowsNothing() {
        start(0);
        RoboMenu menu = new RoboMenu(activity);
        // A fresh RoboMenu is empty, and it stays at zero items even though the method returns
        // true.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }
}
