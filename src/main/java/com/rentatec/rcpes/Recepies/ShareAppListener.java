/*
 * Builds a share message that names the app, adds the user's referral code when the session is
 * logged in, and appends the store link for this package. It then hands the text to the system
 * share chooser.
 */
package com.rentatec.rcpes.Recepies;

import android.content.Intent;
import android.view.View;

import com.rentatec.rcpes.R;
import com.rentatec.rcpes.helper.UserSession;

final class ShareAppListener implements View.OnClickListener {
    final Dashboard dashboard;

    ShareAppListener(final Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(final View view) {
        final UserSession session = Dashboard.getSession(this.dashboard);
        String referral;
        // When logged out, referral is empty, so the text reads "Let me introduce  <app name>
        // .You should try it here:" followed directly by the link.
        if (session.isLoggedIn()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Here is my referral code is:  ");
            sb.append(session.getReferralCode());
            sb.append(" ");
            referral = sb.toString();
        }
        else {
            referral = "";
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("Let me introduce  ");
        sb2.append(this.dashboard.getString(R.string.app_name));
        sb2.append("  ");
        sb2.append(referral);
        sb2.append(".You should try it here:");
        final String message = sb2.toString();
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(message);
        // The link follows the message with no separator and uses the running app's package name
        // from getPackageName.
        sb3.append("https://play.google.com/store/apps/details?id=");
        sb3.append(this.dashboard.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", sb3.toString());
        this.dashboard.startActivity(Intent.createChooser(intent, "Share link!"));
    }
}
