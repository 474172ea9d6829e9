/*
 * Read-only model. Gson writes the private fields by reflection, so the JSON keys must match these
 * field names exactly, and a key that is absent leaves its field null. RecipeAdapter reads every
 * getter when a row is tapped.
 */
package com.rentatec.rcpes.model;

/** One recipe as the backend lists it; Gson fills the fields by name. */
public class Recipe {
    private String recipeId;
    private String recipeName;
    private String recipeImage;
    private String categoryImage;
    private String ingredients;
    private String preparation;

    public String getRecipeId() {
        return recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getPreparation() {
        return preparation;
    }
}
