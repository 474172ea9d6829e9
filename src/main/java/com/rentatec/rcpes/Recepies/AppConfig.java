/*
 * Static, mutable strings shared across the whole process: backend URLs, plus the current category
 * title and the selected recipe's fields that other screens read.
 */
package com.rentatec.rcpes.Recepies;

public class AppConfig {

    public static String baseUrl = "https://recipes-backend.example/recipeadmin/";

    /**
     * These URLs are computed once from baseUrl when the class initializes, so assigning baseUrl
     * later does not change them.
     */
    public static String categoryUrl = baseUrl + "getCategory";
    public static String recipeUrl = baseUrl + "getRecipe";
    public static String recipeImageUrl = baseUrl + "uploads/recipe/";
    public static String categoryImageUrl = baseUrl + "uploads/category/";
    public static String searchText = "";
    public static String currentCategoryTitle = "All Recipes";

    public static String recipeId = "";
    public static String recipeImage = "";
    public static String categoryImage = "";
    public static String recipeName = "";
    public static String ingredients = "";
    public static String preparation = "";
}
