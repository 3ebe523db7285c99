package com.pelvonex.recurringPayments.domain.usecase.cardInfo

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase

class CardInfoUseCase @Inject constructor(
    private val recurringPaymentsMethodsUseCase: IRecurringPaymentsMethodsUseCase,
) : ICardInfoUseCase {
    /**
     * The inferred return type must stay Flow<Result<CardListWithInfo>>, as the interface declares,
     * or this override stops compiling.
     */
    override suspend fun getCardInfo() = recurringPaymentsMethodsUseCase.observeCardListWithInfo()
    override fun refresh() = recurringPaymentsMethodsUseCase.refreshCardInfo()
}
