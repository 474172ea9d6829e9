/*
 * Click handler that opens MainActivity1's drawer from the start edge. GravityCompat.START is the
 * left or the right edge, depending on the layout direction.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.support.v4.view.GravityCompat;
import android.view.View;

/**
 * The toolbar's title opens the category drawer.
 */
class TitleClickListener implements View.OnClickListener {
    final MainActivity1 activity;

    TitleClickListener(final MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.drawer.openDrawer(GravityCompat.START);
    }
}
