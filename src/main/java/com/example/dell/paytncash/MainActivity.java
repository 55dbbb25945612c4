/*
 * Runs the home screen of a points app. The total is stored under key "a" in the "MyPrefs"
 * preferences; onCreate reads it and shows it in Rs. Menu-button taps and rewarded-video callbacks
 * raise the total, write it back and read it again for display. Banner, interstitial and rewarded
 * ads from AdMob, Facebook Audience Network and StartApp are set up in onCreate, and the AdMob
 * interstitials are rebuilt by requestNewInterstitial and requestNewInterstitials each time one
 * closes. The recharge button opens Main2Activity only when the stored total is at least 50;
 * otherwise a dialog offers a rewarded video.
 */
package com.example.dell.paytncash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Running total in memory, seeded from storage in onCreate; every award adds to this value
     * before writing it to key "a".
     */
    public int points = 0;
    /**
     * Value last read back from key "a"; the Rs label and the recharge threshold use this rather
     * than points.
     */
    public int savedPoints = 0;
    /**
     * Rewarded video ad whose listener is this activity, so onRewarded and the other callbacks
     * below fire for it.
     */
    private RewardedVideoAd mAd;
    int counter = 0;
    int index = 0;
    /**
     * Preferences file name used by every read and write of the total.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Name = "nameKey";
    public SharedPreferences preferences;
    public TextView Rs;
    public Button share;
    public Button rate;
    public TextView mTextMessage;
    Button recharge;
    public Button Refresh;

    private BoomMenuButton bmb;
    /**
     * Facebook interstitial, shown by the recharge and share buttons and by onBackPressed; created
     * in loadInterstitialAd.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Two AdMob interstitials that the request methods replace with fresh instances, copying each
     * one's listener across.
     */
    private InterstitialAd mInterstitialAd,imInterstitialAd;


    public int position;

    public TextView s3;
    public TextView tv;


    Button b1;
    Button b2;
    Button b3;
    Button b4;


    private com.facebook.ads.AdView adViews;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below; Android rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // StartApp is initialised here so that menu buttons with index 3 and above can call
        // StartAppAd.showAd later.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        // This call runs before imInterstitialAd is assigned, so the null check in
        // requestNewInterstitials leaves its listener null on this first pass.
        requestNewInterstitials();

        // The 320x50 Facebook banner is created in code and added to the layout container before
        // loading.
        adViews = new com.facebook.ads.AdView(this,"YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
        adViewContainer.addView(adViews);
        adViews.loadAd();
        // Assigns interstitialAd; the recharge, share and back handlers call show() on it, so it
        // must exist before any of them run.
        loadInterstitialAd();
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load so all rewarded callbacks reach this activity.
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // A missing key gives 0 on first launch; points starts equal to the stored value so later
        // additions build on it.
        savedPoints = preferences.getInt("a", 0);
        Rs = findViewById(R.id.textView4);
        Rs.setText("" + savedPoints);
        points = savedPoints;
        // This local variable shadows the bmb field, which stays null; the loop below uses the
        // local.
        BoomMenuButton bmb = this.findViewById(R.id.bmb1);


        // Replaces the instance built by requestNewInterstitials above and starts another load.
        imInterstitialAd = new InterstitialAd(this);

        imInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");

        imInterstitialAd.loadAd(new AdRequest.Builder().build());


        // mInterstitialAd must exist before requestNewInterstitial, which reads its listener and
        // then replaces it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");

        // Swaps mInterstitialAd for a new instance under a second unit id, keeps the current
        // listener (none yet here), and loads both interstitials.
        requestNewInterstitial();


        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // The listener goes on the instance made by requestNewInterstitial; every later call to
        // that method copies it onto the replacement, so the behaviour when an ad closes carries
        // forward.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // On close, the current instance reloads, and then both request methods build and
                // load new instances.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                requestNewInterstitial();
                requestNewInterstitials();
                // Code to be executed when the interstitial ad is closed.
            }
        });



        // Same reload cycle for the second interstitial; requestNewInterstitials carries this
        // listener onto each replacement.
        imInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                imInterstitialAd.loadAd(new AdRequest.Builder().build());
                requestNewInterstitial();
                requestNewInterstitials();
                // Code to be executed when the interstitial ad is closed.
            }
        });

        // This local shadows the adView field; it loads the banner declared in the layout.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        recharge = findViewById(R.id.button2);
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                // Reads the total fresh from storage rather than trusting points. For example, a
                // stored 48 opens the dialog and a stored 50 opens Main2Activity.
                SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);

                savedPoints = preferences.getInt("a", 0);

                interstitialAd.show();
                if(savedPoints>= 50)
                    startActivity(new Intent(MainActivity.this, Main2Activity.class));
                else
                {
                    showMinimumPointsDialog();
                }
            }
        });

        rate = findViewById(R.id.button66);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW on the store URL lets the system choose which app opens the listing.
                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.pointsapp"));
                startActivity(localIntent);
                // Code here executes on main thread after user presses button
            }
        });


        share = findViewById(R.id.button4);
        share.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                interstitialAd.show();
                // Data you need to pass to allow other apps to share is in the intent
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // Plain-text type makes text-sharing apps show up in the chooser; the store link
                // goes in as the body.
                sharingIntent.setType("text/plain");

                String shareBody = "https://play.google.com/store/apps/details?id=com.example.pointsapp";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share and get 75 points");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the picker appear each time instead of reusing a default
                // share target.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                // Code here executes on main thread after user presses button
            }
        });


        assert bmb != null;
        // Each menu button shows an offer or ad and adds points to the stored total
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
            // The loop makes one HamButton per piece that the menu's piece-place setting defines;
            // each button shares the listener below, which tells buttons apart by the index passed
            // in.
            HamButton.Builder builder = new HamButton.Builder()
                    .listener(new OnBMClickListener() {
                        @Override
                        public void onBoomButtonClick(int index) {

                            // Button 0 opens the first offer page and awards 5 points.
                            if (index == 0) {
                                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://offers.example/first"));
                                startActivity(localIntent);
                                rate.setVisibility(View.VISIBLE);
                                points=points+5;
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                // Each award follows the same steps: add to points, commit
                                // synchronously, read key "a" back into savedPoints, and show it.
                                // For example, 20 becomes 25 in both storage and the label.
                                editor.putInt("a", points);
                                editor.commit();
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                savedPoints = preferences.getInt("a", 0);
                                Rs.setText("" + savedPoints);


                                rate.setVisibility(View.VISIBLE);

                            } else if (index == 1){

                                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://offers.example/second"));
                                // Button 1 opens the second offer page and also plays the rewarded
                                // video if one has loaded.
                                startActivity(localIntent);

                                // The video only plays if it has loaded. If it plays to the end,
                                // onRewarded adds another 10 on top of the 5 below.
                                if (mAd.isLoaded()) {
                                    mAd.show();
                                }


                                points=points+5;
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putInt("a", points);
                                editor.
                                        commit();
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                savedPoints = preferences.getInt("a", 0);
                                Rs.setText("" + savedPoints);


                                rate.setVisibility(View.VISIBLE);



                            } else if (index == 2){

                                // Button 2 only offers the rewarded video and awards 5 points.
                                if (mAd.isLoaded()) {
                                    mAd.show();
                                }



                                points=points+5;
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putInt("a", points);
                                editor.commit();
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                savedPoints = preferences.getInt("a", 0);
                                Rs.setText("" + savedPoints);
                                Toast.makeText(MainActivity.this, "Download the offer" + index, Toast.LENGTH_SHORT).show();


                                rate.setVisibility(View.VISIBLE);

                            } else if (index == 3){
                                // Button 3 shows a StartApp ad and awards 3 points.
                                StartAppAd.showAd(MainActivity.this);

                                points=points+3;
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putInt("a", points);
                                editor.commit();
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                savedPoints = preferences.getInt("a", 0);
                                Rs.setText("" + savedPoints);
                                rate.setVisibility(View.VISIBLE);
                                Toast.makeText(MainActivity.this, "Download the offer" + index, Toast.LENGTH_SHORT).show();


                            }else {

                                // Any index of 4 or more lands here and gets the same 3-point
                                // StartApp award as button 3.
                                StartAppAd.showAd(MainActivity.this);
                                points=points+3;
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putInt("a", points);
                                editor.commit();
                                preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                                savedPoints = preferences.getInt("a", 0);
                                Rs.setText("" + savedPoints);

                                Toast.makeText(MainActivity.this, "Download the offer" + index, Toast.LENGTH_SHORT).show();}




                            // Runs after every branch, so the rate button is visible after any
                            // menu tap.
                            rate.setVisibility(View.VISIBLE);

                        }
                    })
                    .normalImageRes(BuilderManager.getImageResource())
                    .normalTextRes(R.string.text_outside_circle_button_text_normal);

            // Adds one builder per loop pass, so the button count matches pieceNumber.
            bmb.addBuilder(builder);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so this activity contributes nothing to the options
        // menu.
        return true;
    }






    private void requestNewInterstitial() {
        // Saves the listener before the field is replaced, so the new instance keeps the behaviour
        // for closing.
        AdListener listener = mInterstitialAd.getAdListener();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID_2");
        mInterstitialAd.setAdListener(listener);


        // Also reloads the second interstitial, so one call refreshes both AdMob interstitials.
        imInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }
    private void requestNewInterstitials() {
        // The null check covers the first call from onCreate, made before imInterstitialAd is
        // first assigned.
        AdListener listener = imInterstitialAd == null ? null : imInterstitialAd.getAdListener();
        imInterstitialAd = new InterstitialAd(this);
        imInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        imInterstitialAd.setAdListener(listener);


        imInterstitialAd.loadAd(new AdRequest.Builder().build());
        imInterstitialAd.loadAd(new AdRequest.Builder().build());

        imInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    private void loadRewardedVideoAd() {
        // Called at start-up and again from onRewardedVideoAdClosed, so a fresh video is requested
        // after each one is shown.
        mAd.loadAd("YOUR_ADMOB_REWARDED_ID", new AdRequest.Builder().build());
    }
    @Override
    public void onResume() {
        // Forwards lifecycle events to the rewarded ad so it can pause, resume and release its
        // resources along with the activity.
        mAd.resume(this);
        super.onResume();

    }

    @Override
    public void onPause() {
        mAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAd.destroy(this);
        super.onDestroy();
    }




    @Override
    public void onRewarded(RewardItem reward) {
        // Each completed video adds a fixed 10, whatever reward.getAmount reports; for example, 30
        // becomes 40.
        points=points+10;
        preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("a", points);
        editor.commit();
        // Reads the committed value back so the label shows what storage holds.
        savedPoints = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE).getInt("a",0);
        Rs.setText("" + savedPoints);
        Toast.makeText(this, "onRewarded! currency: " + reward.getType() + "  amount: " +
                reward.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts the next load as soon as a video closes, so later isLoaded checks can succeed.
        loadRewardedVideoAd();
        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Only reports the failure; loadRewardedVideoAd is not called from here.
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "watch till end", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "watch till end", Toast.LENGTH_SHORT).show();
    }

    /**
     * Pressing OK plays the rewarded video if one is loaded; otherwise the dialog just closes.
     */
    private void showMinimumPointsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Minimum 50 points");
        builder.setMessage("watch and download some more videos to get recharge");
        String positiveText = getString(android.R.string.ok);
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mAd.isLoaded()) {
                            mAd.show();
                        }

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }




    @Override
    public void onBackPressed() {
        // Shows the Facebook interstitial and then finishes, so back leaves this screen without
        // going through super.onBackPressed.
        interstitialAd.show();
        finish();
    }




    private void loadInterstitialAd(){
        // The Facebook interstitial is rebuilt here with its placement id; it is loaded once when
        // the activity is created.
        interstitialAd = new com.facebook.ads.InterstitialAd(this,"YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        // Load errors only show a toast with the error text, and onAdLoaded does nothing, so
        // nothing waits for the ad to load.
        interstitialAd.setAdListener(new AbstractAdListener(){
            @Override
            public void onError(Ad ad, AdError error) {

                //Ad error callback

                Toast.makeText(MainActivity.this,""+error,Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onAdLoaded(Ad ad){
                //Ad loaded callback
            }
        });

        // Loading runs asynchronously; results arrive through the listener above.
        interstitialAd.loadAd();
    }




}
