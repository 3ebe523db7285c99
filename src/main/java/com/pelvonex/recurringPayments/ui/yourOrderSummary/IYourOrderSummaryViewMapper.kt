/*
 * Contract for turning loaded order data into YourOrderSummaryState.Content, with one builder per
 * funding source: free margin, bank info or PayU card. Each builder takes the raw KidConsent list,
 * while mapKidConsents and updateKidConsent work on already-mapped KidConsentItem values wrapped
 * in Consent.KID.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.Period
import java.math.BigDecimal
import java.util.Date
import kotlinx.collections.immutable.ImmutableList

interface IYourOrderSummaryViewMapper {
    fun mapToContentWithFreeMargin(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        investAmount: BigDecimal,
        period: Period,
        startDate: Date,
        currency: String,
        freeMargin: BigDecimal,
        consents: List<KidConsent>,
    ): YourOrderSummaryState.Content

    fun mapToContentWithBankInfo(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        bankInfo: BankInfo,
        currency: String,
        consents: List<KidConsent>,
    ): YourOrderSummaryState.Content

    /**
     * Unlike the other builders it takes payUConsent apart from the consents list, plus
     * debitCardFeePercentage and cardId.
     */
    fun mapToContentWithPayU(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        investAmount: BigDecimal,
        period: Period,
        startDate: Date,
        currency: String,
        consents: List<KidConsent>,
        debitCardFeePercentage: BigDecimal,
        cardId: Long,
        payUConsent: KidConsent,
    ): YourOrderSummaryState.Content

    fun mapKidConsents(actualConsentItems: ImmutableList<KidConsentItem>): Consent.KID

    /**
     * Picks out the clicked consent by its text, the same consentText that
     * YourOrderSummaryEvent.OnKIDConsentClick carries, and returns the Consent.KID to keep in
     * state.
     */
    fun updateKidConsent(
        consentText: String,
        actualConsentsState: Consent.KID,
    ): Consent.KID
}
