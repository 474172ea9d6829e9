/*
 * Handles the exit dialog's "Yes" button by finishing the dashboard and the activities below it in
 * its task that share its affinity.
 */
package com.rentatec.rcpes.Recepies;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final Dashboard dashboard;

    ExitClickListener(final Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.dashboard.finishAffinity();
    }
}
