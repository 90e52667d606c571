// Stand-in for the AdMob ads SDK; it fetches and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** An empty view that takes its AdSize's size on screen. */
public class AdView extends View {
        private final AdSize adSize;

        public AdView(Activity activity, AdSize adSize, String adUnitId) {
                super(activity);
                this.adSize = adSize;
        }

        public void loadAd(AdRequest adRequest) {
        }

        public void destroy() {
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                float density = getResources().getDisplayMetrics().density;
                setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
        }
}
