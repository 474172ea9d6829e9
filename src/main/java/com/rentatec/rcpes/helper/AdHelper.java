/*
 * Ad helper with a default placement id. showBannerAd appends a new banner for the given placement
 * as the layout's last child, so two calls on one layout add two banners.
 */
package com.rentatec.rcpes.helper;

import android.content.Context;
import android.widget.LinearLayout;

import adstub.PlaceholderBanner;

/**
 * Shows a screen's banner ad in the layout it is given. The banner comes from the ad stand-in in
 * stubs/.
 */
public final class AdHelper {
    public static String placementId = "banner_main";

    public static void showBannerAd(Context context, LinearLayout layout, String placementId) {
        layout.addView(new PlaceholderBanner(context, placementId));
    }
}
