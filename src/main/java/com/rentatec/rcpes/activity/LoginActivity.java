/*
 * Login screen that also hosts the account fragments. onCreate wires the button to this activity
 * and, when a session already exists, swaps in the account screens at once. A click checks the
 * number and posts it to the login endpoint, with this activity as the callback. A successful
 * answer stores the session and shows the account screens, while any failure only toasts, so the
 * form stays usable for another try.
 */
package com.rentatec.rcpes.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rentatec.rcpes.Ha.AdFragment;
import com.rentatec.rcpes.Ha.WalletFragment;
import com.rentatec.rcpes.R;
import com.rentatec.rcpes.helper.ApiClient;
import com.rentatec.rcpes.helper.AppConfig;
import com.rentatec.rcpes.helper.UserSession;
import com.rentatec.rcpes.model.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with a mobile number. Once logged in, now or earlier, it shows the account screens in
 * place of the form.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, Callback<ServerResponse> {
    private UserSession userSession;
    private EditText mobileInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.userSession = new UserSession(this);
        this.mobileInput = findViewById(R.id.mobile_input);
        findViewById(R.id.login_button).setOnClickListener(this);
        // This check comes after the layout is set, because showAccount needs the login form and
        // both frames from that layout.
        if (this.userSession.isLoggedIn()) {
            showAccount();
        }
    }

    @Override
    public void onClick(View view) {
        String mobile = this.mobileInput.getText().toString().trim();
        if (mobile.isEmpty()) {
            this.mobileInput.setError("Enter your mobile number");
            return;
        }
        // A new client is built from AppConfig.apiUrl on every click, so a changed URL is used by
        // the next attempt.
        ApiClient.create(AppConfig.apiUrl).login(mobile).enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        ServerResponse answer = response.body();
        // An answer without userId is a refusal and shows the backend's message. A missing body,
        // as after an error status, shows the fixed text instead.
        if (answer == null || answer.getUserId() == null) {
            Toast.makeText(this, answer == null ? "Login failed" : answer.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The session is saved before the screens change, so a later start goes straight to
        // showAccount from onCreate.
        this.userSession.createLoginSession(answer.getUserId(), answer.getReferralCode());
        showAccount();
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        Toast.makeText(this, "Login failed", Toast.LENGTH_SHORT).show();
    }

    private void showAccount() {
        findViewById(R.id.login_form).setVisibility(View.GONE);
        // replace removes whatever each frame held, so a second call leaves one AdFragment and one
        // WalletFragment instead of stacking them.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ad_frame, new AdFragment())
                .replace(R.id.wallet_frame, new WalletFragment())
                .commit();
    }
}
