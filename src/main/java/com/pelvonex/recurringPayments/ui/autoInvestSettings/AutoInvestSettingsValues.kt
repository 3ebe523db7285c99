/*
 * Holds the parcelable inputs for the auto-invest settings screen, with one case for no method and
 * one each for bank transfer, debit card and MyXTBAccount. Every case exposes the entry point, and
 * only None lets it be null, defaulting to null. The three funded cases each carry the recurring
 * payment and a currency string, plus data that only that method uses.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import android.os.Parcelable
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
internal sealed interface AutoInvestSettingsValues : Parcelable {
    /**
     * Declared nullable here so None can leave it out, while the other cases narrow it to
     * non-null.
     */
    val recurringPaymentsEntry: RecurringPaymentsEntry?

    @Parcelize
    data class None internal constructor(
        override val recurringPaymentsEntry: RecurringPaymentsEntry? = null
    ) : AutoInvestSettingsValues

    @Parcelize
    data class BankTransfer internal constructor(
        override val recurringPaymentsEntry: RecurringPaymentsEntry,
        val recurringPayment: RecurringPayment,
        val bankInfo: BankInfo,
        val currency: String,
    ) : AutoInvestSettingsValues

    @Parcelize
    data class DebitCard internal constructor(
        override val recurringPaymentsEntry: RecurringPaymentsEntry,
        val recurringPayment: RecurringPayment,
        val debitCardFeePercentage: BigDecimal,
        val currency: String,
        val cardId: Long,
        var cardList: @RawValue Result<CardListWithInfo>?,
    ) : AutoInvestSettingsValues

    @Parcelize
    data class MyXTBAccount internal constructor(
        override val recurringPaymentsEntry: RecurringPaymentsEntry,
        val recurringPayment: RecurringPayment,
        val currency: String,
        val freeMargin: BigDecimal,
    ) : AutoInvestSettingsValues


}
