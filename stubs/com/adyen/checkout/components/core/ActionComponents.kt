// Stand-in for the parts of Adyen Checkout v5's components-core the app calls
// (com.adyen.checkout:components-core 5.x is not served): the configuration an action component is
// built with and the callback through which it reports the action's outcome.
package com.adyen.checkout.components.core

import java.util.Locale
import org.json.JSONObject

/**
 * Which Adyen environment the components talk to; the stand-ins talk to none.
 */
class Environment private constructor(val name: String) {
    companion object {
        @JvmField val TEST = Environment("test")
        @JvmField val EUROPE = Environment("live-europe")
    }
}

class CheckoutConfiguration(
    val environment: Environment,
    val clientKey: String,
    val shopperLocale: Locale? = null,
)

/**
 * The action's outcome to send to the payment server: the redirect result or 3DS2 details.
 */
data class ActionComponentData(
    val paymentData: String?,
    val details: JSONObject?,
)

open class CheckoutException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

class ComponentError(val exception: CheckoutException) {
    val errorMessage: String get() = exception.message.orEmpty()
}

interface ActionComponentCallback {
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
}
