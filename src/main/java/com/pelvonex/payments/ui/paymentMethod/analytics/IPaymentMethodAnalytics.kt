/*
 * Memberless interface that PaymentMethodAnalytics implements, so callers can depend on the
 * abstraction.
 */
package com.pelvonex.payments.ui.paymentMethod.analytics

interface IPaymentMethodAnalytics
