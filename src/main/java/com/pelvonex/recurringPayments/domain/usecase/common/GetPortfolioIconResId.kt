package com.pelvonex.recurringPayments.domain.usecase.common

import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository

class GetPortfolioIconResId(
    private val savingsPortfolioIconRepository: ISavingsPortfolioIconRepository,
) {
    /**
     * Not suspend, so it can be called outside coroutines, and the delegate must stay
     * non-suspending.
     */
    fun getIconResId(iconId: Int) = savingsPortfolioIconRepository.getIconResId(iconId)
}
