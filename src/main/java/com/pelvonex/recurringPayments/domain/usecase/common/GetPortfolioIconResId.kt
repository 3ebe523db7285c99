/*
 * Looks up the resource id for a portfolio icon id through the icon repository, without
 * suspending; the return type follows the repository's.
 */
package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository

class GetPortfolioIconResId @Inject constructor(
    private val savingsPortfolioIconRepository: ISavingsPortfolioIconRepository,
) {
    fun getIconResId(iconId: Int) = savingsPortfolioIconRepository.getIconResId(iconId)
}
