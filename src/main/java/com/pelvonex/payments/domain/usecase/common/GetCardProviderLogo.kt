package com.pelvonex.payments.domain.usecase.common

import com.pelvonex.payments.ui.common.CommonRegexes
import com.pelvonex.paymentsUi.components.CardProvider

internal class GetCardProviderLogo {

    /**
     * Patterns are tried in order and the first match wins. Reordering changes the result for
     * numbers matching several patterns.
     */
    fun detectCardProvider(cardNumber: String): CardProvider {
        return when {
            CommonRegexes.b().h(cardNumber) -> CardProvider.DINERS_CLUB
            // A match here returns UNRECOGNIZED even if a later pattern would also match.
            CommonRegexes.c().h(cardNumber) -> CardProvider.UNRECOGNIZED
            CommonRegexes.e().h(cardNumber) -> CardProvider.MAESTRO
            CommonRegexes.f().h(cardNumber) -> CardProvider.MASTERCARD
            CommonRegexes.g().h(cardNumber) -> CardProvider.VISA
            CommonRegexes.d().h(cardNumber) -> CardProvider.JCB
            CommonRegexes.a().h(cardNumber) -> CardProvider.AMERICAN_EXPRESS
            else -> CardProvider.UNRECOGNIZED
        }
    }
}
