/*
 * Turns a network Action into an Adyen Action. It writes the Action as JSON with
 * kotlinx.serialization, parses that into a JSONObject for Adyen's SERIALIZER, then pairs the
 * result with the type in ActionUi.
 */
package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import com.adyen.checkout.components.core.action.Action as AdyenAction
import com.pelvonex.payments.ui.processPayment.ActionUi
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Action

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import org.json.JSONObject

internal class ActionSerializerUseCase @Inject constructor() {
    /**
     * Inside the later let blocks, it still means this parameter because each lambda names its own
     * argument. So the final type comes from the network Action.
     */
    fun toActionUi(it: Action): ActionUi =
        buildString {
            val serializerOfCollection = Json.serializersModule.serializer<Action>()
            val encodeToString = Json.encodeToString(
                serializerOfCollection,
                it
            )
            append(encodeToString)
        }
        .let { serializedAction ->
            val adyenCoreSerializer = AdyenAction.SERIALIZER
            val actionJson = JSONObject(serializedAction)
            adyenCoreSerializer.deserialize(actionJson)
        }
        .let { action ->
            ActionUi(
                action = action,
                type = it.type
            )
        }
}
