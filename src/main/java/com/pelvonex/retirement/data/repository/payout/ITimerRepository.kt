/*
 * Contract for a one-shot timer that is started first and then awaited.
 */
package com.pelvonex.retirement.data.repository.payout

interface ITimerRepository {
	fun startTimer()

	suspend fun collectTimer()
}
