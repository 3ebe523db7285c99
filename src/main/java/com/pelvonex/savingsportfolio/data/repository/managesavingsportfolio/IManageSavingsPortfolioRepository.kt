package com.pelvonex.savingsportfolio.data.repository.managesavingsportfolio

interface IManageSavingsPortfolioRepository {
    /**
     * Closes the portfolio; a business code from the server is thrown.
     */
    suspend fun close(portfolioId: Int)
}
