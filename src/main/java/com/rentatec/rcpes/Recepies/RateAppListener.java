/*
 * Click handler for the Dashboard's rate action. It asks the device to show this app's market
 * details page by package name, and if no activity takes the market link it opens the same page
 * over https.
 */
package com.rentatec.rcpes.Recepies;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store app, or the store's web page when no app takes the market
 * link.
 */
final class RateAppListener implements View.OnClickListener {
    final Dashboard dashboard;

    RateAppListener(final Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(final View view) {
        final String packageName = this.dashboard.getPackageName();
        try {
            this.dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException ex) {
            this.dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
