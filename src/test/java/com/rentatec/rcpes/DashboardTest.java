/*
 * Builds the home activity under Robolectric and checks what each of its buttons does. Every test
 * presses a view through click and reads the intent that the shadow recorded as started. That
 * intent may be a plain screen, a store link, or a chooser that wraps the share text. Back-button
 * handling is checked through the confirmation dialog it shows and whether the activity finishes.
 */
package com.rentatec.rcpes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentatec.rcpes.Recepies.Dashboard;
import com.rentatec.rcpes.Recepies.activities.MainActivity1;
import com.rentatec.rcpes.activity.LoginActivity;
import com.rentatec.rcpes.helper.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * JUnit makes a new test instance for each test method, so this initializer gives every test
     * its own Dashboard that has been taken through create, start and resume.
     */
    private final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();

    private Intent click(int id) {
        this.dashboard.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so two
        // clicks in one test read two separate intents, and a click that starts nothing gives
        // null.
        return shadowOf(this.dashboard).getNextStartedActivity();
    }

    @Test
    public void startsWithFourButtonsAndBanner() {
        for (int id : new int[] {R.id.start_btn, R.id.more_btn, R.id.rate_btn, R.id.share_btn}) {
            assertNotNull(((ImageView) this.dashboard.findViewById(id)).getDrawable());
        }
        LinearLayout ad = this.dashboard.findViewById(R.id.dash_ad);
        // The ad container's first child is expected to be a TextView whose text starts with "Ad",
        // as the placeholder banner's "Ad - " text does.
        assertTrue(((TextView) ad.getChildAt(0)).getText().toString().startsWith("Ad"));
    }

    @Test
    public void startAndMoreOpenTheirScreens() {
        assertEquals(MainActivity1.class.getName(), click(R.id.start_btn).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(R.id.more_btn).getComponent().getClassName());
    }

    @Test
    public void rateOpensStorePageOrWebLinkWithoutStoreApp() {
        // With activity checks off, which is Robolectric's default, every intent is recorded
        // whether or not anything resolves it, so this shows the market link is tried first.
        assertEquals("market://details?id=com.rentatec.rcpes", click(R.id.rate_btn).getDataString());

        // From here startActivity throws when nothing resolves the intent; only the web URL gets a
        // resolver, so the second rate click is expected to fall back to it.
        shadowOf(this.dashboard.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.rentatec.rcpes";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(this.dashboard.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, click(R.id.rate_btn).getDataString());
    }

    @Test
    public void shareCarriesReferralCodeOnlyWhenLoggedIn() {
        // The share button starts a chooser, so the text sits in the wrapped intent under
        // EXTRA_INTENT.
        String text = click(R.id.share_btn).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Let me introduce  Recipes  .You should try it here:https://"));
        assertFalse(text.contains("referral"));

        // After this session exists, its second argument is what the share text must quote as the
        // referral code.
        new UserSession(this.dashboard).createLoginSession("7", "RCP0007");
        text = click(R.id.share_btn).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Here is my referral code is:  RCP0007 .You should"));
    }

    @Test
    public void backAsksBeforeClosing() {
        this.dashboard.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons dismiss the dialog through a posted message, so the looper must run
        // before isShowing reflects the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(this.dashboard.isFinishing());

        // Each back press shows a new dialog, so the latest one is fetched again rather than
        // reusing the dismissed one.
        this.dashboard.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.dashboard.isFinishing());
    }
}
