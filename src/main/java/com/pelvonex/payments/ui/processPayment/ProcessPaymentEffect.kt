/*
 * Sealed MVI effect type; its subtypes must share this module and package.
 */
package com.pelvonex.payments.ui.processPayment

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ProcessPaymentEffect : MviEffect
