/*
 * Fragment for the Ingredients tab. onCreateView renders AppConfig.ingredients through textPage, a
 * static helper that PreparationFragment also calls, so both tabs inflate the same fragment_text
 * layout and differ only in their string. The string is read each time the view is created, so a
 * recipe chosen later is shown when the view is next built.
 */
package com.rentatec.rcpes.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentatec.rcpes.R;
import com.rentatec.rcpes.Recepies.AppConfig;

/** The Ingredients tab: the current recipe's ingredients, HTML markup rendered. */
public class IngredientsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return textPage(inflater, container, AppConfig.ingredients);
    }

    /** The page layout that both recipe tabs share, showing the given HTML. */
    static View textPage(LayoutInflater inflater, ViewGroup container, String html) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_text, container, false);
        ((TextView) root.findViewById(R.id.text)).setText(Html.fromHtml(html));
        return root;
    }
}
