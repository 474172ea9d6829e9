/*
 * Detail screen for the recipe whose fields are held in AppConfig. It shows a banner ad, loads the
 * header image with Glide from recipeImageUrl plus AppConfig.recipeImage, and pages between
 * Ingredients and Preparation tabs. The share button hands off to ShareRecipeListener, which also
 * reads AppConfig.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.rentatec.rcpes.R;
import com.rentatec.rcpes.Recepies.AppConfig;
import com.bumptech.glide.Glide;
import com.rentatec.rcpes.fragments.IngredientsFragment;
import com.rentatec.rcpes.fragments.PreparationFragment;
import com.rentatec.rcpes.helper.AdHelper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetailsActivity extends AppCompatActivity {

    LinearLayout adContainer;

    private ViewPager viewPager;

    ImageView recipeImage;

    FloatingActionButton fab;

    private TabLayout tabLayout;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);
        this.adContainer = (LinearLayout) findViewById(R.id.ad_container);
        AdHelper.showBannerAd(this,adContainer,AdHelper.placementId);

        this.viewPager = (ViewPager) findViewById(R.id.container);
        this.recipeImage = (ImageView) findViewById(R.id.recipeImage);
        // The pager gets its adapter before tabLayout is linked to it, so the tabs are built from
        // getPageTitle.
        setupViewPager(this.viewPager);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.fab = (FloatingActionButton) findViewById(R.id.shareFab);
        this.fab.setOnClickListener(new ShareRecipeListener(this));
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(AppConfig.recipeImageUrl + AppConfig.recipeImage).into(this.recipeImage);
    }

    private void setupViewPager(ViewPager container) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes page order: position 0 is Ingredients and position 1 is
        // Preparation.
        adapter.addFragment(new IngredientsFragment(), "Ingredients");
        adapter.addFragment(new PreparationFragment(), "Preparation");
        container.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes on the up arrow but still passes the item on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so one
     * position indexes both lists consistently and getCount is their shared size.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in setupViewPager rather than building new ones. A
            // position outside 0 to getCount() - 1 throws.
            return this.fragments.get(position);
        }
    }
}
