/*
 * Closes a savings portfolio by handing its id straight to the manage-portfolio repository, with
 * no checks or result handling here.
 */
package com.pelvonex.savingsportfolio.domain.usecase.closeportfolio

import com.pelvonex.savingsportfolio.data.repository.managesavingsportfolio.IManageSavingsPortfolioRepository
import javax.inject.Inject

class ClosePortfolio @Inject constructor(
    private val manageSavingsPortfolioRepository: IManageSavingsPortfolioRepository
) {
    suspend fun close(portfolioId: Int) {
        manageSavingsPortfolioRepository.close(portfolioId)
    }
}
