/*
 * Click handler that dismisses the one dialog it was built with, each time its view is clicked.
 */
package com.rentatec.rcpes.Ha

import android.app.AlertDialog
import android.view.View

/** The message dialog's close button. */
class DialogCloseListener(fragment: WalletFragment, private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
