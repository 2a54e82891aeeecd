// Stand-in for Google Mobile Ads (served by no registry these machines reach): nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here; the real SDK starts itself on this call.
     */
    public static void initialize(Context context) {
    }
}
