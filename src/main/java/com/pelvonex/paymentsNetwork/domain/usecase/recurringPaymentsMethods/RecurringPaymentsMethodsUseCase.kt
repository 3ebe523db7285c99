package com.pelvonex.paymentsNetwork.domain.usecase.recurringPaymentsMethods

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.ICardInfoRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentMethodsRepository

class RecurringPaymentsMethodsUseCase(
    private val paymentsMethodsRepository: IRecurringPaymentMethodsRepository,
    private val cardInfoRepository: ICardInfoRepository,
) : IRecurringPaymentsMethodsUseCase {
    /**
     * Card info is set active before the stream is returned, so each call to observe re-enables
     * it, even after setActiveState(false).
     */
    override fun observeRecurringPayments() = cardInfoRepository.run {
        setCardInfoActive(true)
        observeCardInfo()
    }

    override suspend fun pauseRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.updatePaymentMethod(recurringPaymentsEntry)

    override fun refreshRecurringPayments() {
        cardInfoRepository.refreshCardInfo()
    }

    /**
     * This is the only way shown to switch card info off. The next observeRecurringPayments call
     * turns it back on.
     */
    override fun setActiveState(shouldBeActive: Boolean) {
        cardInfoRepository.setCardInfoActive(shouldBeActive)
    }

    override suspend fun resumeRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.deletePaymentMethod(recurringPaymentsEntry)

    override suspend fun activateRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.addPaymentMethod(recurringPaymentsEntry)

    override suspend fun deactivateRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry) =
        paymentsMethodsRepository.getPaymentMethod(recurringPaymentsEntry)
}
