/*
 * A scripted run of the app in Robolectric that prints each screen as a list of its visible texts
 * and images. start points both AppConfig classes at one backend, then handles each tap in turn:
 * it acts, lets the looper and the network settle, and follows any activity of this app that was
 * started by building it from the intent and stacking the old screen. When screens finish, it
 * falls back down that stack. tap, find and print walk the view tree depth-first.
 */
package com.rentatec.rcpes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentatec.rcpes.Recepies.AppConfig;
import com.rentatec.rcpes.Recepies.Dashboard;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the app's start in its host here, Robolectric (./start runs it; surefire leaves it
 * out otherwise). It points the app at -Dbackend, opens the launcher activity Dashboard and prints
 * each screen. -Dtaps="a,b" then acts as a user: an id name or a shown text is tapped, "id=text"
 * types into a field, "back" presses Back; a screen that a tap opens becomes the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        String backend = System.getProperty("backend", "http://127.0.0.1:8765/");
        // Both config classes are set before Dashboard is built, because their fields are read as
        // screens start. The recipe endpoints are built from the backend, so recipeUrl becomes the
        // backend followed by getRecipe.
        AppConfig.baseUrl = backend;
        AppConfig.categoryUrl = backend + "getCategory";
        AppConfig.recipeUrl = backend + "getRecipe";
        AppConfig.recipeImageUrl = backend + "uploads/recipe/";
        AppConfig.categoryImageUrl = backend + "uploads/category/";
        com.rentatec.rcpes.helper.AppConfig.apiUrl = backend;
        Activity screen = Robolectric.buildActivity(Dashboard.class).setup().get();
        Deque<Activity> below = new ArrayDeque<>();
        print(screen);
        // An empty entry, from an unset property or a trailing comma, is skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            // Each action is echoed after '> '. "back" is checked first, then id=text, where only
            // the first '=' splits, so amount_input=5=6 types 5=6. Anything else is a tap.
            System.out.println("> " + tap);
            if (tap.equals("back")) {
                screen.onBackPressed();
            } else if (tap.contains("=")) {
                ((EditText) screen.findViewById(id(screen, tap.split("=")[0]))).setText(tap.split("=", 2)[1]);
            } else {
                tap(screen, tap);
            }
            settle();
            // Robolectric records started activities instead of running them, so the next one is
            // taken here and built by hand.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            // Only components of this package are built. Other intents are printed, with the
            // shared text when they wrap another intent in EXTRA_INTENT, as a chooser does.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                below.push(screen);
                try {
                    // The intent is passed on so the new screen sees its extras. The new screen
                    // becomes the current one, and the old one waits below it.
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    // A class that cannot be loaded ends the run.
                    throw new AssertionError(e);
                }
                settle();
            } else if (next != null) {
                Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started: " + next + (shared == null ? "" : " text: " + shared.getStringExtra(Intent.EXTRA_TEXT)));
            }
            // After Back or finish, this falls past every finished screen on the stack. The first
            // screen stays current even when it is closed, and print then marks it as closed.
            while (screen.isFinishing() && !below.isEmpty()) {
                screen = below.pop();
            }
            print(screen);
        }
    }

    /**
     * getIdentifier returns 0 for a name that has no id resource.
     */
    private static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /**
     * Searches a showing dialog first, then the screen by id, then any view whose text equals the
     * argument, so either an id name or a shown label works.
     */
    private static void tap(Activity screen, String what) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id(screen, what)) : null;
        if (view == null) {
            view = screen.findViewById(id(screen, what));
        }
        if (view == null) {
            view = find(screen.getWindow().getDecorView(), what);
        }
        if (view == null) {
            System.out.println("nothing to tap: " + what);
            return;
        }
        // Rows of an AdapterView go through performItemClick, because a row's own click does not
        // reach the list's item listener, such as the drawer's.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
    }

    /**
     * Depth-first, and the first match wins. Buttons are TextViews, so their labels match too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets answers from the backend arrive and the screen lay itself out. */
    private static void settle() {
        // Twenty rounds of 50 ms each. The sleep gives the network threads real time, and idleFor
        // runs what they posted to the main looper, as ApiClient's executor does, while advancing
        // the clock by about a second in all.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : ""));
        print(screen.getWindow().getDecorView(), "  ");
        // Only the latest dialog is printed, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // A hidden view hides its whole subtree, because this return also skips the loop over its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view whose id passes this check prints its resource entry name; any other view prints
        // an empty name.
        String name = view.getId() > 0 && view.getId() >> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        // An empty TextView still prints when it carries an error, so refused inputs show in the
        // output.
        if (view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getError() != null)) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + " \"" + text.getText() + "\""
                    + (text.getError() == null ? "" : " error: " + text.getError()));
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "image " + name + " " + view.getContentDescription());
        }
        // Children keep the same indent, so the output is a flat list in tree order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
