/*
 * Robolectric tests of the login and account flow against a local TestServer. Each test starts a
 * server whose answer depends on the request, points AppConfig.apiUrl at it, and closes it
 * afterwards. The app builds a new client from that URL on every call, so a test can switch to an
 * unreachable URL between taps. openLoggedIn saves a session first, so LoginActivity opens
 * straight into the ad and wallet fragments. Answers arrive asynchronously, so the assertions wait
 * with TestServer.await.
 */
package com.rentatec.rcpes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentatec.rcpes.Ha.AdFragment;
import com.rentatec.rcpes.Ha.WalletFragment;
import com.rentatec.rcpes.activity.LoginActivity;
import com.rentatec.rcpes.helper.AppConfig;
import com.rentatec.rcpes.helper.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private TestServer server;

    /** A login answers an id and a code made from the number; other calls answer their request. */
    @Before
    public void startServer() throws Exception {
        this.server = new TestServer(request -> {
            if (request.startsWith("/login")) {
                // The number is everything after the first '=', so mobile=5550100 gives the ids
                // u5550100 and R5550100 that the login test checks.
                String mobile = request.substring(request.indexOf('=') + 1);
                return "{\"userId\": \"u" + mobile + "\", \"referralCode\": \"R" + mobile + "\"}";
            }
            // Double quotes become single quotes so the echoed request fits inside the JSON
            // string; the task body {"uid":"u1"} comes back as /task {'uid':'u1'}.
            return "{\"message\": \"" + request.replace('"', '\'') + "\"}";
        });
        // The URL is set before any activity is built, so even the first call of a test reaches
        // this server.
        AppConfig.apiUrl = this.server.url();
    }

    @After
    public void stopServer() {
        this.server.close();
    }

    /**
     * The session is written before the activity is built, so onCreate already sees a logged-in
     * user and shows the account screens.
     */
    private static LoginActivity openLoggedIn() {
        new UserSession(RuntimeEnvironment.getApplication()).createLoginSession("u1", "R1");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Waits until the latest dialog is showing and holds a message_view, then returns that view's
     * text. A showing dialog without that view does not count.
     */
    private static String awaitMessage() {
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_view) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_view)).getText().toString();
    }

    @Test
    public void loginRefusesEmptyNumberAndKeepsTheAnswer() {
        // Phase one: an empty number puts an error on the field, and no request reaches the
        // server.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = login.findViewById(R.id.mobile_input);
        login.findViewById(R.id.login_button).performClick();
        assertNotNull(mobile.getError());
        assertTrue(this.server.requests.isEmpty());

        mobile.setText("5550100");
        // Phase two: the call to an unreachable URL fails, which only shows a toast.
        AppConfig.apiUrl = "http://127.0.0.1:1/";
        login.findViewById(R.id.login_button).performClick();
        TestServer.await(() -> "Login failed".equals(ShadowToast.getTextOfLatestToast()));

        // Phase three: the same activity, pointed back at the server, logs in with the number
        // typed earlier.
        AppConfig.apiUrl = this.server.url();
        login.findViewById(R.id.login_button).performClick();
        UserSession session = new UserSession(login);
        // The session is written in the main-thread callback, so polling isLoggedIn waits for the
        // answer.
        TestServer.await(session::isLoggedIn);
        assertEquals("u5550100", session.getUserId());
        assertEquals("R5550100", session.getReferralCode());
        assertEquals(View.GONE, login.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void loggedInEarlierShowsAccountScreensAtOnce() {
        LoginActivity login = openLoggedIn();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.ad_frame) instanceof AdFragment);
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.wallet_frame) instanceof WalletFragment);
        assertEquals(View.GONE, login.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void walletShowsTaskAnswerInDialogThatItsButtonCloses() {
        openLoggedIn();
        // Once logged in, the wallet is expected to send a task call for the stored id u1, and the
        // server's echo appears in the dialog.
        assertEquals("/task {'uid':'u1'}", awaitMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void walletSaysSoWithoutNetworkOrAnswer() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the wallet is expected to show a toast and send nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openLoggedIn();
        assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(this.server.requests.isEmpty());

        // With the network back but the URL unreachable, the task call fails and TaskCallback's
        // default failure text appears.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        AppConfig.apiUrl = "http://127.0.0.1:1/";
        // A new activity is needed to run the wallet again; the session from openLoggedIn still
        // holds.
        Robolectric.buildActivity(LoginActivity.class).setup();
        TestServer.await(() -> "Could not load the task".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rechargeRefusesEmptyAmountAndShowsTheAnswer() {
        LoginActivity login = openLoggedIn();
        // The task answer comes first and its dialog is closed, which leaves exactly one request
        // on the server.
        awaitMessage();
        ShadowDialog.getLatestDialog().dismiss();
        login.findViewById(R.id.submit_button).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.amount_input)).getError());
        // Still one request: the empty amount sent nothing.
        assertEquals(1, this.server.requests.size());

        ((EditText) login.findViewById(R.id.amount_input)).setText("5");
        login.findViewById(R.id.submit_button).performClick();
        // The count is awaited before the dialog, so the message read next belongs to the recharge
        // and not to the earlier task.
        TestServer.await(() -> this.server.requests.size() == 2);
        // The recharge body carries the stored id and the typed amount.
        assertEquals("/recharge {'uId':'u1','enamt':'5'}", awaitMessage());
    }

    @Test
    public void adScreenOpensWebAdLinkAndShowsBanner() {
        LoginActivity login = openLoggedIn();
        login.findViewById(R.id.web_button).performClick();
        // Robolectric records the started intent instead of opening anything, so the test reads it
        // back here.
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(AppConfig.webAdUrl, web.getDataString());
        // The ad screen is expected to have added a banner as the first child of web_ad.
        assertNotNull(((LinearLayout) login.findViewById(R.id.web_ad)).getChildAt(0));
    }
}
