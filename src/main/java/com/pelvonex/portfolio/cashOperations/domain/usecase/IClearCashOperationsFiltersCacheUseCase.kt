package com.pelvonex.portfolio.cashOperations.domain.usecase

/**
 * One call resets both filter scopes together.
 */
interface IClearCashOperationsFiltersCacheUseCase {
    /**
     * Clears both my trades and all trades filter repositories.
     */
    fun clear()
}
