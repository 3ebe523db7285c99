/*
 * Maps a card number to a CardProvider by testing it against the CommonRegexes patterns in a fixed
 * order, returning the first provider whose pattern matches, or UNRECOGNIZED when none do.
 */
package com.pelvonex.payments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.payments.ui.common.CommonRegexes
import com.pelvonex.paymentsUi.components.CardProvider

internal class GetCardProviderLogo @Inject constructor() {

    fun detectCardProvider(cardNumber: String): CardProvider {
        // Order matters because the first matching branch wins. For example, a number matching
        // both the maestro and mastercard patterns is reported as MAESTRO, since that check comes
        // first.
        return when {
            CommonRegexes.dinersClub.matches(cardNumber) -> CardProvider.DINERS_CLUB
            CommonRegexes.discover.matches(cardNumber) -> CardProvider.UNRECOGNIZED
            CommonRegexes.maestro.matches(cardNumber) -> CardProvider.MAESTRO
            CommonRegexes.mastercard.matches(cardNumber) -> CardProvider.MASTERCARD
            CommonRegexes.visa.matches(cardNumber) -> CardProvider.VISA
            CommonRegexes.jcb.matches(cardNumber) -> CardProvider.JCB
            CommonRegexes.americanExpress.matches(cardNumber) -> CardProvider.AMERICAN_EXPRESS
            else -> CardProvider.UNRECOGNIZED
        }
    }
}
