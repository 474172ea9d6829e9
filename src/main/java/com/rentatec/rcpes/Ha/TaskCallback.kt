/*
 * Retrofit callback for the wallet's account calls. An answer with a body hides the progress HUD
 * and shows its message in the fragment's message dialog. A missing body or a failed call hides
 * the HUD and toasts failureText, and RechargeCallback reuses all of this with its own text.
 */
package com.rentatec.rcpes.Ha

import android.widget.Toast

import com.kaopiz.kprogresshud.KProgressHUD
import com.rentatec.rcpes.model.ServerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hides the HUD and shows the backend's message in the wallet's message dialog; a failed call
 * shows failureText as a toast.
 */
open class TaskCallback(
    private val fragment: WalletFragment,
    private val hud: KProgressHUD,
    private val failureText: String = "Could not load the task"
) : Callback<ServerResponse> {

    override fun onResponse(call: Call<ServerResponse>, response: Response<ServerResponse>) {
        val answer = response.body()
        // Retrofit leaves the body null for an error status, so an error answer is handled like a
        // failed call.
        if (answer == null) {
            fail()
            return
        }
        hud.dismiss()
        // The screen may have been left before the answer came, and a fragment that is not added
        // has no activity to show a dialog or a toast in.
        if (fragment.isAdded) {
            fragment.message = answer.message
            fragment.showMessageDialog()
        }
    }

    override fun onFailure(call: Call<ServerResponse>, t: Throwable) = fail()

    private fun fail() {
        hud.dismiss()
        if (fragment.isAdded) {
            Toast.makeText(fragment.activity, failureText, Toast.LENGTH_SHORT).show()
        }
    }
}
