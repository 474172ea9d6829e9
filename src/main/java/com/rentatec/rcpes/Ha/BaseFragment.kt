/*
 * Gives the account fragments an API client. Each apiService call builds a new client from the
 * current AppConfig.apiUrl, so a changed URL takes effect on the next call.
 */
package com.rentatec.rcpes.Ha

import android.support.v4.app.Fragment

import com.rentatec.rcpes.helper.ApiClient
import com.rentatec.rcpes.helper.ApiService
import com.rentatec.rcpes.helper.AppConfig

/** Base of the account screens: apiService() is the account API at AppConfig.apiUrl. */
open class BaseFragment : Fragment() {

    fun apiService(): ApiService = ApiClient.create(AppConfig.apiUrl)
}
