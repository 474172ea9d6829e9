/*
 * Home screen that connects four image buttons to small listener classes, each holding this
 * activity, and shows a banner ad. Back asks for confirmation before exiting. getSession exposes
 * the private session to those listeners.
 */
package com.rentatec.rcpes.Recepies;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;

import com.rentatec.rcpes.R;
import com.rentatec.rcpes.helper.AdHelper;
import com.rentatec.rcpes.helper.UserSession;

public final class Dashboard extends AppCompatActivity {
    private UserSession userSession;

    public ImageView moreButton, startButton, rateButton, shareButton;

    public LinearLayout dashAd;

    @Override
    public void onBackPressed() {
        // Back and outside taps cannot dismiss the dialog. "No" has no listener and only closes
        // it, while "Yes" exits through ExitClickListener.
        new AlertDialog.Builder(this).setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new ExitClickListener(this)).setNegativeButton("No", null).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dashboard);
        this.userSession = new UserSession(this);
        this.moreButton = findViewById(R.id.more_btn);
        this.startButton = findViewById(R.id.start_btn);
        this.rateButton = findViewById(R.id.rate_btn);
        this.shareButton = findViewById(R.id.share_btn);
        this.startButton.setOnClickListener(new RecipesNavListener(this));
        this.moreButton.setOnClickListener(new LoginNavListener(this));
        this.rateButton.setOnClickListener(new RateAppListener(this));
        this.shareButton.setOnClickListener(new ShareAppListener(this));
        this.dashAd = findViewById(R.id.dash_ad);
        AdHelper.showBannerAd(this, this.dashAd, AdHelper.placementId);
    }

    /**
     * ShareAppListener reads the session through this static accessor, since the field is private.
     */
    public static final UserSession getSession(Dashboard dashboard) {
        return dashboard.userSession;
    }
}
