/*
 * Runs the recipe list and recipe details screens against a local TestServer, which answers every
 * list request with two recipes named after the requested category. Before each test, AppConfig's
 * static URLs are pointed at that server. Tests then wait on the main looper until the list's
 * recipes field holds the expected names. From there they drive the drawer, the back button, row
 * taps and the share button, checking titles, the requests the server recorded, and the started
 * intents.
 */
package com.rentatec.rcpes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rentatec.rcpes.Recepies.AppConfig;
import com.rentatec.rcpes.Recepies.activities.MainActivity1;
import com.rentatec.rcpes.Recepies.activities.RecipeDetailsActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    private TestServer server;

    /** Each category has two recipes named after it; images are a PNG of the app's. */
    @Before
    public void startServer() throws Exception {
        // The path is relative to the module directory that the unit tests run in. A real PNG is
        // used so that the app gets bytes that decode as an image.
        byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/btn_start.png"));
        this.server = new TestServer(request -> {
            if (request.startsWith("/uploads/recipe/")) {
                return image;
            }
            // The request reads "path?query body" after decoding, for example
            // "/getRecipe?category=All Recipes " with an empty body. Cutting from after the first
            // '=' up to the last space gives "All Recipes", keeping the space inside the name.
            String category = request.substring(request.indexOf('=') + 1, request.lastIndexOf(' '));
            return "[" + recipe("1", category + " one") + "," + recipe("2", category + " two") + "]";
        });
        // These AppConfig fields are static and outlive a test, so they are set again before every
        // test; this also undoes the failing URL set in the first test.
        AppConfig.recipeUrl = this.server.url() + "getRecipe";
        AppConfig.recipeImageUrl = this.server.url() + "uploads/recipe/";
    }

    private static String recipe(String id, String name) {
        // The ingredients and preparation carry HTML tags, and the details test expects them shown
        // without tags.
        return "{\"recipeId\": \"" + id + "\", \"recipeName\": \"" + name + "\", \"recipeImage\": \"" + id
                + ".png\", \"ingredients\": \"<b>eggs</b> for " + name + "\", \"preparation\": \"<i>fry</i> " + name + "\"}";
    }

    @After
    public void stopServer() {
        this.server.close();
    }

    private static MainActivity1 openList(String firstRecipe) {
        MainActivity1 list = Robolectric.buildActivity(MainActivity1.class).setup().get();
        // The second condition matters after a category change, when the list still holds the
        // previous category's recipes until the new answer arrives.
        TestServer.await(() -> !list.recipes.isEmpty() && list.recipes.get(0).getRecipeName().equals(firstRecipe));
        return list;
    }

    private static String title(MainActivity1 list) {
        return list.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void listShowsAllRecipesOrSaysLoadFailed() {
        MainActivity1 list = openList("All Recipes one");
        assertEquals("All Recipes", title(list));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.keep_continue)).getAdapter().getItemCount());
        // The trailing space is the separator TestServer puts before the empty GET body.
        assertEquals("/getRecipe?category=All Recipes ", this.server.requests.get(0));

        // No server is expected on this port, so the fetch fails and the activity should show the
        // error toast with an empty list.
        AppConfig.recipeUrl = "http://127.0.0.1:1/getRecipe";
        MainActivity1 failed = Robolectric.buildActivity(MainActivity1.class).setup().get();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not load the recipes", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.recipes.isEmpty());
    }

    @Test
    public void drawerChoosesCategoryAndBackReturnsToAllThenLeaves() throws Exception {
        MainActivity1 list = openList("All Recipes one");
        DrawerLayout drawer = list.findViewById(R.id.drawer);
        // Tapping the title is expected to open the navigation drawer.
        list.findViewById(R.id.tv_title).performClick();
        assertTrue(settle(drawer, true));

        ((ListView) list.findViewById(R.id.nav_list)).performItemClick(null, 3, 3);
        // Drawer row 3 is expected to be the Soups category; the wait ends once the Soups answer
        // has replaced the list.
        TestServer.await(() -> list.recipes.get(0).getRecipeName().equals("Soups one"));
        assertEquals("Soups", title(list));

        list.findViewById(R.id.tv_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives any HTTP call started by refresh time to reach the server thread. Two
        // requests in all, the first list and the Soups one, means refresh must not reach the
        // server while the Soups recipes stay.
        Thread.sleep(200);
        assertEquals(2, this.server.requests.size());
        assertEquals("Soups two", list.recipes.get(1).getRecipeName());

        // The drawer is opened without animation, so the first back press has an open drawer to
        // close and must leave the category unchanged.
        drawer.openDrawer(GravityCompat.START, false);
        list.onBackPressed();
        assertFalse(settle(drawer, false));
        assertEquals("Soups", title(list));
        list.onBackPressed();
        // A second back press from a category other than All Recipes is expected to fetch All
        // Recipes again; a third one, made from All Recipes, finishes the activity.
        TestServer.await(() -> list.recipes.get(0).getRecipeName().equals("All Recipes one"));
        assertEquals("All Recipes", title(list));
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    /** Steps the drawer's animation, which only drawing moves on, until it is open or closed. */
    private static boolean settle(DrawerLayout drawer, boolean open) {
        // At most 100 frames of 16 ms, about 1.6 s of looper time; computeScroll advances the
        // drawer's scroller one frame each round.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private RecipeDetailsActivity openSecondRecipe() {
        MainActivity1 list = openList("All Recipes one");
        // Letting the looper run lets the RecyclerView lay out its rows, so that a view holder
        // exists for position 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = list.findViewById(R.id.keep_continue);
        // Position 1 is the second recipe, whose id is "2" and whose name is "All Recipes two".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RecipeDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RecipeDetailsActivity.class, next).setup().get();
    }

    @Test
    public void tappedRecipeOpensItsDetails() {
        RecipeDetailsActivity details = openSecondRecipe();
        // The list is expected to store the tapped recipe's id in the static AppConfig.recipeId.
        assertEquals("2", AppConfig.recipeId);
        TabLayout tabs = details.findViewById(R.id.tabs);
        assertEquals("Ingredients", tabs.getTabAt(0).getText());
        assertEquals("Preparation", tabs.getTabAt(1).getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder pages = new StringBuilder();
        // Only fragments whose view has been created are read. The expected string fixes their
        // order as ingredients, then preparation.
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null) {
                pages.append(((TextView) page.getView().findViewById(R.id.text)).getText()).append('|');
            }
        }
        // The HTML tags are gone: "<b>eggs</b> for All Recipes two" must show as "eggs for All
        // Recipes two".
        assertEquals("eggs for All Recipes two|fry All Recipes two|", pages.toString());
        ImageView image = details.findViewById(R.id.recipeImage);
        TestServer.await(() -> image.getDrawable() != null);
        // The image is fetched from recipeImageUrl plus the recipe's image name, "2.png".
        assertTrue(this.server.requests.contains("/uploads/recipe/2.png "));
        assertNotNull(((LinearLayout) details.findViewById(R.id.ad_container)).getChildAt(0));

        // The up arrow in the action bar is expected to finish the details screen.
        details.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(details.isFinishing());
    }

    @Test
    public void shareRecipeOffersItsNameIngredientsAndPreparation() {
        RecipeDetailsActivity details = openSecondRecipe();
        details.findViewById(R.id.shareFab).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The message is passed as the assertion text, so a failure prints the whole shared text.
        assertTrue(text, text.contains("Recipe name: All Recipes two\n\nINGREDIENTS\n\n"));
        assertTrue(text, text.contains("\n\nPREPARATION \n\n"));
        assertTrue(text, text.contains("eggs for All Recipes two"));
        assertTrue(text, text.contains("fry All Recipes two"));
    }
}
