/*
 * Declares one parameterless track call, which CardDetailsAnalytics implements.
 */
package com.pelvonex.payments.ui.addCard.cardDetails.analytics

interface ICardDetailsAnalytics {
    fun track()
}
