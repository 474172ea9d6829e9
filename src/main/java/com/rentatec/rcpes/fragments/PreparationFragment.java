/*
 * Fragment for the Preparation tab. It passes AppConfig.preparation, read each time the view is
 * created, to IngredientsFragment.textPage, so both tabs share one layout and one way of
 * rendering.
 */
package com.rentatec.rcpes.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentatec.rcpes.Recepies.AppConfig;

/** The Preparation tab: the current recipe's preparation, HTML markup rendered. */
public class PreparationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IngredientsFragment.textPage(inflater, container, AppConfig.preparation);
    }
}
