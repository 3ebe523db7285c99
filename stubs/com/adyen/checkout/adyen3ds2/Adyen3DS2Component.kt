// Stand-in for Adyen Checkout v5's 3D Secure 2 component (com.adyen.checkout:adyen3ds2 is not
// served): only the members the app calls. Without the 3DS2 SDK no fingerprint or challenge can be
// made here, so every 3DS2 action ends at once with an error through the callback.
package com.adyen.checkout.adyen3ds2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.CheckoutException
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action

class Adyen3DS2Component private constructor(
    private val callback: ActionComponentCallback,
) {
    fun handleAction(action: Action, activity: Activity) {
        callback.onError(ComponentError(CheckoutException("3D Secure 2 is not available")))
    }

    class Provider internal constructor() {
        fun get(
            fragment: Fragment,
            checkoutConfiguration: CheckoutConfiguration,
            callback: ActionComponentCallback,
            key: String? = null,
        ): Adyen3DS2Component = Adyen3DS2Component(callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
