/*
 * Wraps the private user_session preferences file. createLoginSession writes the logged_in flag,
 * the user id and the referral code in one edit, and the getters read them back. Before any login
 * they give false or null.
 */
package com.rentatec.rcpes.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The logged-in user, kept in SharedPreferences. */
public class UserSession {
    private final SharedPreferences preferences;

    public UserSession(Context context) {
        this.preferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return this.preferences.getBoolean("logged_in", false);
    }

    public String getUserId() {
        return this.preferences.getString("user_id", null);
    }

    public String getReferralCode() {
        return this.preferences.getString("referral_code", null);
    }

    public void createLoginSession(String userId, String referralCode) {
        // apply writes to disk in the background but updates the in-memory values at once, so
        // isLoggedIn returns true right after this call.
        this.preferences.edit()
                .putBoolean("logged_in", true)
                .putString("user_id", userId)
                .putString("referral_code", referralCode)
                .apply();
    }
}
