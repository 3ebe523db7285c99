/*
 * Contract to restart a timer and to suspend while waiting on it.
 */
package com.pelvonex.retirement.domain.usecase.payout.returnFunds

interface ITimerUseCase {
    fun resetTimer()
    suspend fun waitForTimer()
}
