/*
 * Delegates timer control to ITimerRepository: resetTimer starts the repository timer without
 * suspending, and waitForTimer suspends for as long as collectTimer runs.
 */
package com.pelvonex.retirement.domain.usecase.payout.returnFunds

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.payout.ITimerRepository

class TimerUseCase @Inject constructor (private val timerRepository: ITimerRepository): ITimerUseCase{

    override fun resetTimer() {
        timerRepository.startTimer()
    }
    override suspend fun waitForTimer() {
        timerRepository.collectTimer()
    }
}
