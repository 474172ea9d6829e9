/*
 * RecyclerView adapter over a list that its owner fills and changes. It keeps the owner's list
 * object, not a copy, so the owner must call a notify method after each change, as
 * RecipeListFragment does. Each row shows a recipe name, and each holder is its own click
 * listener. A tap copies every field of the tapped recipe into the static fields of the Recepies
 * AppConfig, which IngredientsFragment and PreparationFragment read, and then starts
 * RecipeDetailsActivity.
 */
package com.rentatec.rcpes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentatec.rcpes.R;
import com.rentatec.rcpes.Recepies.AppConfig;
import com.rentatec.rcpes.Recepies.activities.RecipeDetailsActivity;
import com.rentatec.rcpes.model.Recipe;

import java.util.List;

/**
 * Rows of recipe names. A tap makes the recipe the current one in AppConfig and opens its details.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeHolder> {
    private final List<Recipe> recipes;
    private final Context context;

    public RecipeAdapter(List<Recipe> recipes, Context context) {
        this.recipes = recipes;
        this.context = context;
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new RecipeHolder(LayoutInflater.from(this.context).inflate(R.layout.recipe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {
        holder.name.setText(this.recipes.get(position).getRecipeName());
    }

    @Override
    public int getItemCount() {
        return this.recipes.size();
    }

    /**
     * An inner class, not a static one, so that it can reach the adapter's recipes and context.
     */
    class RecipeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;

        RecipeHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.recipe_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current place in the list, which can differ from
            // the place it was bound at once the list has changed.
            Recipe recipe = recipes.get(getAdapterPosition());
            // All six fields are set before the next screen starts, so it never mixes them with an
            // earlier recipe's values.
            AppConfig.recipeId = recipe.getRecipeId();
            AppConfig.recipeImage = recipe.getRecipeImage();
            AppConfig.categoryImage = recipe.getCategoryImage();
            AppConfig.recipeName = recipe.getRecipeName();
            AppConfig.ingredients = recipe.getIngredients();
            AppConfig.preparation = recipe.getPreparation();
            context.startActivity(new Intent(context, RecipeDetailsActivity.class));
        }
    }
}
