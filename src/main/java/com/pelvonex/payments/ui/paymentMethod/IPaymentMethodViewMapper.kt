/*
 * Contract for turning domain payment methods plus an expanded flag into the page's content state.
 */
package com.pelvonex.payments.ui.paymentMethod

import com.pelvonex.payments.domain.model.PaymentMethodsDomain

interface IPaymentMethodViewMapper {
    fun map(paymentMethods: PaymentMethodsDomain, isPaymentMethodExpanded: Boolean): PaymentMethodState.Content
}
