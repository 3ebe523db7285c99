package com.pelvonex.recurringPayments.domain.usecase.cardInfo

import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase

class CardInfoUseCase(
    private val recurringPaymentsMethodsUseCase: IRecurringPaymentsMethodsUseCase,
) : ICardInfoUseCase {
    /**
     * The inferred return type must stay Single<List<DebitCardInfo>>, as the interface declares,
     * or this override stops compiling.
     */
    override suspend fun getCardInfo() = recurringPaymentsMethodsUseCase.observeRecurringPayments()
    override fun refresh() = recurringPaymentsMethodsUseCase.refreshRecurringPayments()
}
