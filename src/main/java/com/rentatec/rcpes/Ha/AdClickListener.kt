/*
 * Handles clicks on the ad screen. Each click reads AppConfig.webAdUrl at that moment, wraps it in
 * a VIEW intent and starts it through the fragment.
 */
package com.rentatec.rcpes.Ha

import android.content.Intent
import android.net.Uri
import android.view.View

import com.rentatec.rcpes.helper.AppConfig

/** Opens the web ad link in whatever app views it. */
class AdClickListener(private val fragment: AdFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.webAdUrl)))
    }
}
