/*
 * Static settings for the account screens. Both URLs are read each time a client or an intent is
 * built, so a change takes effect at once. The banner and network helpers pass through to AdHelper
 * or the platform, and isVpnActive scans the device's network interfaces.
 */
package com.rentatec.rcpes.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Settings and helpers of the account screens. The URLs are public so that the start command and
 * the tests can point them at a server on this machine.
 */
public final class AppConfig {
    public static String apiUrl = "https://recipes-backend.example/api/";
    public static String webAdUrl = "https://recipes-backend.example/offers/";
    /**
     * This is copied once from AdHelper.placementId when the class initialises, so a later change
     * to AdHelper's field is not seen here.
     */
    public static String placementId = AdHelper.placementId;

    public static void showBannerAd(Context context, LinearLayout layout, String placementId) {
        AdHelper.showBannerAd(context, layout, placementId);
    }

    public static void applyMonoFont(TextView view, Context context) {
        view.setTypeface(Typeface.MONOSPACE);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network, the info is null and the result is false. A network
        // that exists but is not connected also gives false.
        return info != null && info.isConnected();
    }

    /** A VPN shows as an interface that is up and named tun* or ppp*. */
    public static boolean isVpnActive() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = face.getName();
                // The first match ends the scan, so an interface tun0 that is up gives true, while
                // a ppp0 that is down is passed over.
                if (face.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // If the interfaces cannot be listed, or isUp fails on one, the scan stops and the
            // result is false.
            e.printStackTrace();
        }
        return false;
    }
}
