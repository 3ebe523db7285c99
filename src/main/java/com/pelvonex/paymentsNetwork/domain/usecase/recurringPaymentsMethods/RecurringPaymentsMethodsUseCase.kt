/*
 * Gives recurring-payment screens one entry point over two repositories. Card list observing,
 * refreshing and the active flag go to the card info repository. Payment methods, bank info, the
 * debit card fee percentage and the terms link come from the payment methods repository, each
 * looked up for the given RecurringPaymentsEntry. The class holds no state of its own.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.recurringPaymentsMethods

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.ICardInfoRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentMethodsRepository
import javax.inject.Inject

class RecurringPaymentsMethodsUseCase @Inject constructor(
    private val paymentsMethodsRepository: IRecurringPaymentMethodsRepository,
    private val cardInfoRepository: ICardInfoRepository,
) : IRecurringPaymentsMethodsUseCase {
    /**
     * The active flag is set before observeCardInfo is called, so the repository is already active
     * when the caller gets the observed value back. run returns observeCardInfo's result.
     */
    override fun observeCardListWithInfo() = cardInfoRepository.run {
        setCardInfoActive(true)
        observeCardInfo()
    }

    override suspend fun getRecurringPaymentMethods(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.getRecurringPaymentMethods(recurringPaymentsEntry)

    /**
     * No active check is made here, so a refresh reaches the repository whatever the active state
     * is.
     */
    override fun refreshCardInfo() {
        cardInfoRepository.refreshCardInfo()
    }

    /**
     * This is the only way shown to switch card info off. The next observeCardListWithInfo call
     * turns it back on.
     */
    override fun setActiveState(shouldBeActive: Boolean) {
        cardInfoRepository.setCardInfoActive(shouldBeActive)
    }

    override suspend fun getBankInfo(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.getBankInfo(recurringPaymentsEntry)

    override suspend fun getDebitCardFeePercentage(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.getDebitCardFeePercentage(recurringPaymentsEntry)

    override suspend fun getTermsLink(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.getTermsLink(recurringPaymentsEntry)
}
