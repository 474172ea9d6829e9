/*
 * Shows a wallet screen where the user types an amount and submits it as a recharge request tied
 * to the session's user id. onCreateView builds the UserSession and LocalStore, applies the mono
 * font to the text views, loads a banner ad, and sends a task request only when the network is
 * connected and no VPN is active. Both requests are enqueued with callback objects that receive
 * this fragment and a spinner HUD. The public amount and message fields feed sendRecharge and
 * showMessageDialog, but nothing here assigns them, so they must be set elsewhere before those
 * calls.
 */
package com.rentatec.rcpes.Ha

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.rentatec.rcpes.R
import com.rentatec.rcpes.helper.AppConfig
import com.rentatec.rcpes.helper.LocalStore
import com.rentatec.rcpes.helper.UserSession
import com.rentatec.rcpes.model.RechargeRequest
import com.rentatec.rcpes.model.TaskRequest
import com.kaopiz.kprogresshud.KProgressHUD

class WalletFragment : BaseFragment() {

    /**
     * Public and nullable; showMessageDialog clears it after a message is shown.
     */
    var amountInput: EditText? = null
    private var hintText: TextView? = null
    private var submitButton: Button? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var userSession: UserSession? = null
    /**
     * Sent unchanged as the recharge amount; still null if nothing set it before sendRecharge.
     */
    var amount: String? = null
    /**
     * Text placed in the message dialog; a null value shows an empty message.
     */
    var message: String? = null
    private var progressDialog: ProgressDialog? = null
    private var localStore: LocalStore? = null
    private var adLayout: LinearLayout? = null

    /**
     * Builds a spinner HUD, packs the session user id and current amount into a RechargeRequest,
     * and enqueues the call with a RechargeCallback given this fragment and the HUD.
     */
    fun sendRecharge() {
        val hud = KProgressHUD.create(requireContext()).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            a(false)
            a(2)
            b(resources.getColor(R.color.blue1))
            a(0.5f)
            c()
        }

        val api = apiService()
        val request = RechargeRequest().apply {
            // userSession!! throws NullPointerException if this runs before onCreateView creates
            // the session.
            setuId(userSession!!.getUserId())
            setEnamt(amount)
        }

        api.recharge(request).enqueue(RechargeCallback(this, hud))
    }

    /**
     * Same HUD setup as sendRecharge, but sends only the user id in a TaskRequest handled by
     * TaskCallback.
     */
    private fun sendTask() {
        val hud = KProgressHUD.create(requireContext()).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            a(false)
            b(resources.getColor(R.color.blue1))
            a(2)
            a(0.5f)
            c()
        }

        val api = apiService()
        val request = TaskRequest().apply { setuid(userSession!!.getUserId()) }

        api.task(request).enqueue(TaskCallback(this, hud))
    }

    /**
     * Clears the amount field, then shows the message in a non-cancelable dialog, so back presses
     * and outside taps do not dismiss it.
     */
    fun showMessageDialog() {
        amountInput!!.setText("")

        val inflater = layoutInflater
        // Inflated with a null parent because the AlertDialog supplies the container for the view.
        val dialogView = inflater.inflate(R.layout.layout_message, null)

        val closeButton = dialogView.findViewById<Button>(R.id.close_button)
        val messageView = dialogView.findViewById<TextView>(R.id.message_view)

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()

        // Set the message string
        messageView.text = message

        // DialogCloseListener receives the dialog instance so the close button can act on this
        // specific dialog.
        closeButton.setOnClickListener(DialogCloseListener(this, alertDialog))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_wallet, container, false)

        // Must be created here before sendTask or sendRecharge run, since both read userSession
        // with !!.
        userSession = UserSession(requireContext())
        localStore = LocalStore(requireContext())
        progressDialog = ProgressDialog(activity)

        // Initialize views
        amountInput = root.findViewById(R.id.amount_input)
        hintText = root.findViewById(R.id.hint_text)
        submitButton = root.findViewById(R.id.submit_button)
        titleView = root.findViewById(R.id.title_view)
        subtitleView = root.findViewById(R.id.subtitle_view)

        AppConfig.applyMonoFont(titleView!!, requireContext())
        AppConfig.applyMonoFont(subtitleView!!, requireContext())
        AppConfig.applyMonoFont(hintText!!, requireContext())
        AppConfig.applyMonoFont(amountInput!!, requireContext())
        AppConfig.applyMonoFont(submitButton!!, requireContext())
        adLayout = root.findViewById(R.id.ad_layout)
        AppConfig.showBannerAd(requireContext(), adLayout!!, AppConfig.placementId)
        // Offline shows a toast; online with a VPN active sends nothing and shows no message.
        if (AppConfig.isNetworkConnected(requireContext())) {
            if (!AppConfig.isVpnActive()) {
                sendTask()
            }
        } else {
            // handle no internet
            Toast.makeText(activity, "No internet Connection", Toast.LENGTH_SHORT).show()
        }

        // Click listener
        submitButton!!.setOnClickListener(WalletClickListener(this))

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
