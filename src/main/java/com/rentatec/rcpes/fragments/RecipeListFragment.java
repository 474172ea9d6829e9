/*
 * Loads the current category's recipes. onCreate starts the request at once. ApiClient delivers
 * the answer on the main thread, where it replaces the contents of MainActivity1.recipes and
 * notifies the adapter. A missing body goes through onFailure, which toasts.
 */
package com.rentatec.rcpes.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.rentatec.rcpes.Recepies.AppConfig;
import com.rentatec.rcpes.Recepies.activities.MainActivity1;
import com.rentatec.rcpes.helper.ApiClient;
import com.rentatec.rcpes.model.Recipe;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the recipes of AppConfig.currentCategoryTitle into MainActivity1's list. It has no view of
 * its own: the list is the activity's.
 */
public class RecipeListFragment extends Fragment implements Callback<List<Recipe>> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absolute AppConfig.recipeUrl, passed through @Url, overrides the base URL for this
        // call, and the category title goes in as the category query parameter.
        ApiClient.create(AppConfig.baseUrl)
                .getRecipes(AppConfig.recipeUrl, AppConfig.currentCategoryTitle)
                .enqueue(this);
    }

    @Override
    public void onResponse(Call<List<Recipe>> call, Response<List<Recipe>> response) {
        MainActivity1 activity = (MainActivity1) getActivity();
        // The body is checked before the activity, so onFailure, which checks for an activity
        // itself, still decides whether to toast.
        if (response.body() == null) {
            onFailure(call, null);
            return;
        }
        // The fragment may be detached by the time the answer comes, and then there is no list to
        // fill.
        if (activity == null) {
            return;
        }
        // The list is cleared and refilled in place, not replaced, because the adapter holds this
        // same list object.
        activity.recipes.clear();
        activity.recipes.addAll(response.body());
        activity.recipeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<List<Recipe>> call, Throwable t) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Could not load the recipes", Toast.LENGTH_SHORT).show();
        }
    }
}
