// Stand-in for the AdMob ads SDK; it fetches and shows no ad.
package com.google.ads;

/** A banner size in dp. */
public class AdSize {
        public static final AdSize BANNER = new AdSize(320, 50);
        public static final AdSize IAB_BANNER = new AdSize(468, 60);

        final int width;
        final int height;

        AdSize(int width, int height) {
                this.width = width;
                this.height = height;
        }
}
