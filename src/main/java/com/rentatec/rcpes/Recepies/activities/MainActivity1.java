/*
 * Recipe browser with a navigation drawer. The static selectedIndex picks a drawer entry, whose
 * title comes from the drawer_nav array. showFragment sets that title, skips loading when a
 * fragment with the current fragmentTag already exists, and otherwise posts a FragmentLoader to
 * the main-thread handler. Back first closes the drawer, then returns to entry 0, and only after
 * that leaves.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rentatec.rcpes.R;
import com.rentatec.rcpes.Recepies.AppConfig;
import com.rentatec.rcpes.adapter.RecipeAdapter;
import com.rentatec.rcpes.fragments.RecipeListFragment;
import com.rentatec.rcpes.model.Recipe;

import java.util.ArrayList;
import java.util.List;

public class MainActivity1 extends AppCompatActivity {

    DrawerLayout drawer;

    RecyclerView recyclerView;

    Toolbar toolbar;
    private Handler handler;
    /**
     * This is static, so the selection outlives this instance, and onCreate resets it to 0 only on
     * a fresh start. It must stay within the titles array, which updateTitle indexes with it.
     */
    public static int selectedIndex = 0;
    /**
     * Tag of the fragment placed in main_container. showFragment looks it up in the fragment
     * manager so the same screen is not loaded twice.
     */
    public static String fragmentTag = "all_recipes";
    private boolean backToAllEnabled = true;
    private String[] titles;
    private TextView titleText;
    /**
     * Backing list handed to RecipeAdapter in onCreate; it starts empty.
     */
    public List<Recipe> recipes;
    public RecipeAdapter recipeAdapter;
    private TextView refreshText;


    private void resetState() {
    }

    /**
     * Relies on titles loaded in onCreate and on the action bar installed by setSupportActionBar.
     * An index past the array's end throws.
     */
    private void updateTitle() {
       getSupportActionBar().setTitle(this.titles[selectedIndex]);
    }

    /**
     * Every branch returns a fresh RecipeListFragment. Only cases 0 to 9 also set
     * AppConfig.currentCategoryTitle, for example index 3 sets "Soups". Cases 10, 11 and any other
     * value keep whatever title was set last.
     */
    public Fragment createFragment() {
        switch (selectedIndex) {
            case 0:
                AppConfig.currentCategoryTitle = "All Recipes";
                return new RecipeListFragment();
            case 1:
                AppConfig.currentCategoryTitle = "Breakfast";
                return new RecipeListFragment();
            case 2:
                AppConfig.currentCategoryTitle = "Appetizers";
                return new RecipeListFragment();
            case 3:
                AppConfig.currentCategoryTitle = "Soups";
                return new RecipeListFragment();
            case 4:
                AppConfig.currentCategoryTitle = "Main Courses";
                return new RecipeListFragment();
            case 5:
                AppConfig.currentCategoryTitle = "Side dishes";
                return new RecipeListFragment();
            case 6:
                AppConfig.currentCategoryTitle = "Vegetarian";
                return new RecipeListFragment();
            case 7:
                AppConfig.currentCategoryTitle = "Desserts";
                return new RecipeListFragment();
            case 8:
                AppConfig.currentCategoryTitle = "Beverages";
                return new RecipeListFragment();
            case 9:
                AppConfig.currentCategoryTitle = "Other";
                return new RecipeListFragment();
            case 10:
                return new RecipeListFragment();
            case 11:
                return new RecipeListFragment();
            default:
                return new RecipeListFragment();
        }
    }


    @Override
    public void onBackPressed() {
        // The order of checks matters: an open drawer consumes the press. Otherwise, from another
        // entry such as index 4, the first press returns to index 0, and the next press at index 0
        // leaves the activity.
        if (this.drawer.isDrawerOpen(GravityCompat.START)) {
            this.drawer.closeDrawers();
        } else if (!this.backToAllEnabled || selectedIndex == 0) {
            super.onBackPressed();
        } else {
            selectedIndex = 0;
            fragmentTag = "all_recipes";
            showFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // Created on the main thread, so runnables posted by showFragment run there after the
        // current call returns.
        this.handler = new Handler();
        this.drawer = (DrawerLayout) findViewById(R.id.drawer);
        this.titleText = findViewById(R.id.tv_title);
        this.refreshText = findViewById(R.id.tv_refresh);
        this.titleText.setOnClickListener(new TitleClickListener(this));
        this.refreshText.setOnClickListener(new ReloadListener(this));
        ((ListView) findViewById(R.id.nav_list)).setOnItemClickListener(new DrawerItemClickListener(this));
        this.recyclerView = (RecyclerView) findViewById(R.id.keep_continue);
        this.recipes = new ArrayList<>();
        this.recipeAdapter = new RecipeAdapter(this.recipes, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.recipeAdapter);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawer, this.toolbar, R.string.open, R.string.close);
        this.drawer.setDrawerListener(toggle);
        toggle.syncState();
        // Loaded before the first showFragment below, because updateTitle reads it.
        this.titles = getResources().getStringArray(R.array.drawer_nav);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // loaded only on a fresh start.
        if (savedInstanceState == null) {
            selectedIndex = 0;
            fragmentTag = "all_recipes";
            showFragment();
        }
    }

    public void showFragment() {
        resetState();
        updateTitle();
        // If a fragment with this tag is already present, only the title and the drawer are
        // updated and no new fragment is made.
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) != null) {
            this.drawer.closeDrawers();
            return;
        }
        // Posting to the handler defers the transaction, so the drawer starts closing before the
        // fragment swap runs.
        this.handler.post(new FragmentLoader(this));
        this.drawer.closeDrawers();
        invalidateOptionsMenu();
    }
}
