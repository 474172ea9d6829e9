/*
 * Click handler for the dashboard's more button. It starts LoginActivity on top of the dashboard,
 * which stays in the back stack.
 */
package com.rentatec.rcpes.Recepies;

import android.content.Intent;
import android.view.View;

import com.rentatec.rcpes.activity.LoginActivity;

final class LoginNavListener implements View.OnClickListener {
    final Dashboard dashboard;

    LoginNavListener(final Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(final View view) {
        this.dashboard.startActivity(new Intent(this.dashboard, LoginActivity.class));
    }
}
