/*
 * Pairs an Adyen checkout Action with a plain string type for the UI layer.
 */
package com.pelvonex.payments.ui.processPayment

import com.adyen.checkout.components.core.action.Action

data class ActionUi(
    val action: Action,
    val type: String,
)
