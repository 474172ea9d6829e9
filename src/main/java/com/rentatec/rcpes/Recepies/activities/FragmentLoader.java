/*
 * Runnable posted by MainActivity1.showFragment. It builds the fragment for the current
 * selectedIndex and swaps it into main_container with a fade. It reads fragmentTag when it runs,
 * not when it is posted.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.rentatec.rcpes.R;

class FragmentLoader implements Runnable {
    final MainActivity1 activity;

    FragmentLoader(final MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // createFragment also updates AppConfig.currentCategoryTitle as a side effect.
        final Fragment currentFragment = this.activity.createFragment();
        final FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.main_container, currentFragment, MainActivity1.fragmentTag);
        transaction.commit();
    }
}
