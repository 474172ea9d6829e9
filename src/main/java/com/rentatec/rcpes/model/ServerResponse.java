/*
 * Read-only answer model filled by Gson. A key absent from the JSON stays null, which is how
 * LoginActivity tells a refused login.
 */
package com.rentatec.rcpes.model;

/** The account backend's answer: a message, and after a login the user's id and referral code. */
public class ServerResponse {
    private String message;
    private String userId;
    private String referralCode;

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
