/*
 * Item click handler for the category drawer. It writes the clicked position into MainActivity1's
 * static selection state, then asks the activity to show the fragment for it.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A category chosen in the drawer becomes the selected index, under a tag of its own, and is
 * shown.
 */
class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity1 activity;

    DrawerItemClickListener(final MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        MainActivity1.selectedIndex = position;
        // Position 0 gets the tag all_recipes, and any other position n gets category_n, so
        // position 3 becomes category_3.
        MainActivity1.fragmentTag = position == 0 ? "all_recipes" : "category_" + position;
        this.activity.showFragment();
    }
}
