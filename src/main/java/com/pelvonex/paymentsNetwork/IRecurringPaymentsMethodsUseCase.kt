package com.pelvonex.paymentsNetwork

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

interface IRecurringPaymentsMethodsUseCase {
    /**
     * setActiveState and refreshCardInfo neither suspend nor return anything, so callers
     * see their effect through this Flow.
     */
    fun observeCardListWithInfo(): Flow<Result<CardListWithInfo>>
    fun setActiveState(shouldBeActive: Boolean)
    fun refreshCardInfo()
    /**
     * The entry's payment methods, its bank transfer details, its debit card fee in percent and
     * its terms link, in that order.
     */
    suspend fun getRecurringPaymentMethods(recurringPaymentsEntry: RecurringPaymentsEntry): List<PaymentInfo>
    suspend fun getBankInfo(recurringPaymentsEntry: RecurringPaymentsEntry): BankInfo
    suspend fun getDebitCardFeePercentage(recurringPaymentsEntry: RecurringPaymentsEntry): BigDecimal
    suspend fun getTermsLink(recurringPaymentsEntry: RecurringPaymentsEntry): String
}
