/*
 * Handles a click on the wallet's submit view. A blank amount, after trimming, puts an error on
 * the field and stops. Otherwise the trimmed text is set on the fragment first, and then
 * sendRecharge is called.
 */
package com.rentatec.rcpes.Ha

import android.view.View

/** Submits the amount typed in the wallet; an empty amount is refused on screen and nothing is sent. */
class WalletClickListener(private val fragment: WalletFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val input = fragment.amountInput!!
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            input.error = "Enter an amount"
            return
        }
        fragment.amount = text
        fragment.sendRecharge()
    }
}
