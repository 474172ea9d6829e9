/*
 * Inflates the home layout, attaches an AdClickListener built with this fragment to the web
 * button, and loads a banner ad into the web_ad container through AppConfig using its shared
 * placement id.
 */
package com.rentatec.rcpes.Ha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.rentatec.rcpes.R
import com.rentatec.rcpes.helper.AppConfig

class AdFragment : BaseFragment() {

    private var submitButton: Button? = null
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webAdLayout: LinearLayout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_home, container, false)

        // Initialize views
        submitButton = root.findViewById(R.id.web_button)

        // Click listener
        submitButton!!.setOnClickListener(AdClickListener(this))

        webAdLayout = root.findViewById(R.id.web_ad)
        // activity!! throws if the fragment is not attached to an activity when this runs.
        AppConfig.showBannerAd(activity!!, webAdLayout, AppConfig.placementId)

        return root
    }
}
