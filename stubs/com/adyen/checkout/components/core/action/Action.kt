// Stand-in for Adyen Checkout v5's action model (com.adyen.checkout:components-core 5.x is not
// served): only the members the app calls. An action the payment server asks the app to carry out
// (a redirect or a 3DS2 step), read from and written to the server's JSON.
package com.adyen.checkout.components.core.action

import org.json.JSONObject

class Action(
    val type: String?,
    val paymentData: String?,
    val paymentMethodType: String?,
    val url: String?,
    val method: String?,
    val token: String?,
    val subtype: String?,
) {
    interface Serializer<T> {
        fun serialize(modelObject: T): JSONObject
        fun deserialize(jsonObject: JSONObject): T
    }

    companion object {
        @JvmField
        val SERIALIZER: Serializer<Action> = object : Serializer<Action> {
            override fun serialize(modelObject: Action): JSONObject = JSONObject()
                .putOpt("type", modelObject.type)
                .putOpt("paymentData", modelObject.paymentData)
                .putOpt("paymentMethodType", modelObject.paymentMethodType)
                .putOpt("url", modelObject.url)
                .putOpt("method", modelObject.method)
                .putOpt("token", modelObject.token)
                .putOpt("subtype", modelObject.subtype)

            /**
             * Missing or empty fields become null.
             */
            override fun deserialize(jsonObject: JSONObject): Action {
                fun text(name: String) = jsonObject.optString(name).takeIf { it.isNotEmpty() }
                return Action(
                    type = text("type"),
                    paymentData = text("paymentData"),
                    paymentMethodType = text("paymentMethodType"),
                    url = text("url"),
                    method = text("method"),
                    token = text("token"),
                    subtype = text("subtype"),
                )
            }
        }
    }
}
