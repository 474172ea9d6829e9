/*
 * Refresh click handler that re-runs showFragment, which loads a fragment only if none carries the
 * current tag.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.view.View;

class ReloadListener implements View.OnClickListener {
    final MainActivity1 activity;

    ReloadListener(final MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showFragment();
    }
}
