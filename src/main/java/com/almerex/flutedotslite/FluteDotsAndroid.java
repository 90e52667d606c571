/*
 * Runs the FluteDots libGDX game full-screen on Android, with an ad banner and an invisible link
 * button laid over it. onCreate builds a RelativeLayout that holds the game view underneath, the
 * banner at the bottom-right and the button at the bottom-left. The screen width decides the size
 * of both the banner and the button. The adView field carries the banner from onCreate to
 * onDestroy, where it is released.
 */
package com.almerex.flutedotslite;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.almerex.flutedotsdesk.FluteDots;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class FluteDotsAndroid extends AndroidApplication {
        /**
         * Assigned in both branches of the width check in onCreate, so onDestroy can call destroy
         * on it without a null check.
         */
        private AdView adView;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                RelativeLayout mLayout = new RelativeLayout(this);
                // Window features must be requested before setContentView at the end of onCreate,
                // or Android throws, so the title and fullscreen flags are set first.
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                        // Builds the game's render view without making it the content view, so it
                        // can be nested inside mLayout with the overlays.
                        View flutedotsView = initializeForView(new FluteDots(), false);
                        
                        int width = getWindowManager().getDefaultDisplay().getWidth();

                        // Transparent button in the bottom-left corner that opens the apps page
                        Button website_button = new Button(this);
                        website_button.setBackgroundColor(Color.TRANSPARENT);
                        website_button.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.developer.example/index.php/apps")));
                                }
                        });
                        // Width is in pixels. A 1280-pixel display gets the larger IAB banner and
                        // a 150x60 button, while a 480-pixel display gets the standard banner and
                        // a 100x45 button.
                        if (width > 800) {
                                adView = new AdView(this, AdSize.IAB_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
                                website_button.setWidth(150);
                                website_button.setHeight(60);
                        } else {
                                adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
                                website_button.setWidth(100);
                                website_button.setHeight(45);
                        }        
                        adView.setId(394);
                        AdRequest adRequest = new AdRequest();
                        adView.loadAd(adRequest);
                        // Added first, so it draws lowest and the banner and button added later
                        // appear on top of the game.
                        mLayout.addView(flutedotsView);
                        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Both rules pin the banner, at its own wrapped size, to the bottom-right
                        // corner.
                        adViewParams
                                        .addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        adViewParams
                                        .addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        mLayout.addView(adView, adViewParams);
                        RelativeLayout.LayoutParams websiteButtonParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        websiteButtonParams
                                        .addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        websiteButtonParams
                                        .addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        mLayout.addView(website_button, websiteButtonParams);                        
                        setContentView(mLayout);
        }

        @Override
        protected void onDestroy() {
                // Releases the banner before the activity's own teardown in super.onDestroy.
                adView.destroy();
                super.onDestroy();
        }
}
