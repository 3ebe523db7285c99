// Stand-in for Adyen Checkout v5's redirect component (com.adyen.checkout:redirect 5.x is not
// served): only the members the app calls. It opens the action's page in the browser, and reads the
// result from the intent the browser returns to the app with (adyencheckout://<package>?...).
package com.adyen.checkout.redirect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.CheckoutException
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import org.json.JSONObject

class RedirectComponent private constructor(
    private val callback: ActionComponentCallback,
) {
    private var paymentData: String? = null

    fun handleAction(action: Action, activity: Activity) {
        val url = action.url
        if (url == null) {
            callback.onError(ComponentError(CheckoutException("Redirect action has no url")))
            return
        }
        paymentData = action.paymentData
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Every query parameter of the returned address goes into the details, e.g. redirectResult.
     */
    fun handleIntent(intent: Intent) {
        val data = intent.data
        if (data == null || data.queryParameterNames.isEmpty()) {
            callback.onError(ComponentError(CheckoutException("Redirect result is missing")))
            return
        }
        val details = JSONObject()
        data.queryParameterNames.forEach { details.put(it, data.getQueryParameter(it)) }
        callback.onAdditionalDetails(ActionComponentData(paymentData, details))
    }

    class Provider internal constructor() {
        fun get(
            fragment: Fragment,
            checkoutConfiguration: CheckoutConfiguration,
            callback: ActionComponentCallback,
            key: String? = null,
        ): RedirectComponent = RedirectComponent(callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()

        fun getReturnUrl(context: Context): String = "adyencheckout://${context.packageName}"
    }
}
