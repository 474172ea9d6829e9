/*
 * Click handler for the dashboard's start button. It opens the recipe browser, MainActivity1, and
 * leaves the dashboard beneath it, so leaving the browser returns there.
 */
package com.rentatec.rcpes.Recepies;

import android.content.Intent;
import android.view.View;

import com.rentatec.rcpes.Recepies.activities.MainActivity1;

final class RecipesNavListener implements View.OnClickListener {
    final Dashboard dashboard;

    RecipesNavListener(final Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(final View view) {
        this.dashboard.startActivity(new Intent(this.dashboard, MainActivity1.class));
    }
}
