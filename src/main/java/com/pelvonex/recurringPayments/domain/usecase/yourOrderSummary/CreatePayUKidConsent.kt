/*
 * Builds the consent text for a PayU payment: the saved recurring payments entry yields a terms
 * link, which the string formatter inserts into a localized text under the key "link". An empty
 * link throws IncorrectPayUConsentException rather than producing text.
 */
package com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary

import javax.inject.Inject
import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase
import com.pelvonex.recurringPayments.data.exception.consent.IncorrectPayUConsentException

class CreatePayUKidConsent @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val recurringPaymentsMethods: IRecurringPaymentsMethodsUseCase,
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
) {

    /**
     * Checks before formatting, so no KidConsent holds text made from an empty link; a link of
     * only spaces still passes.
     */
    private fun createKidConsent(consentTextResId: Int, link: String): KidConsent {
        if (link.isEmpty()) {
            throw IncorrectPayUConsentException("link is empty")
        }
        return KidConsent(
            text = stringFormatter.getStringWithData(consentTextResId, mapOf("link" to link))
        )
    }

    suspend fun create(): KidConsent {
        // The stored-entry call must run first, because its entry is the argument that produces
        // the link. Exceptions from either call reach the caller.
        val recurringPaymentsEntry: RecurringPaymentsEntry = manageRecurringPaymentUseCase.getRecurringPaymentsEntry()
        // Every consent here uses the same fixed resource, so only the link differs.
        return createKidConsent(
            R.string.pD,
            recurringPaymentsMethods.getTermsLink(recurringPaymentsEntry)
        )
    }
}
