/*
 * Marker type that ties payment method screen effects to the MviEffect contract.
 */
package com.pelvonex.payments.ui.paymentMethod

import com.pelvonex.architecture.flow.mvi.MviEffect

interface PaymentMethodEffect : MviEffect
