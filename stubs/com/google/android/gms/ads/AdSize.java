// Stand-in for Google Mobile Ads (served by no registry these machines reach): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The given width, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height fixed at 50 dp here; the real library derives it from the width and device.
        return new AdSize(width, 50);
    }
}
