package com.pelvonex.retirement.data.repository.payout

import javax.inject.Inject
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

@Singleton
class TimerRepository @Inject constructor(
	private val remoteConfigUseCase: IRemoteConfigurationUseCase,
) : ITimerRepository {
	/**
	 * Set by startTimer. Calling collectTimer before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var timerFlow: SharedFlow<Unit>

	override fun startTimer() {
		// Each call replaces the previous flow and restarts the delay from now.
		timerFlow = createTimerFlow()
	}

	// Emits a single tick once the remotely configured delay has passed.
	private fun createTimerFlow(): SharedFlow<Unit> =
		flow {
			// Sharing starts eagerly, so this delay begins when startTimer runs, not on first
			// collection.
			delay(remoteConfigUseCase.getCacheTtl())
			// With replay 1, a collector that subscribes after this emit still sees it.
			emit(Unit)
		}.shareIn(
			scope = CoroutineScope(SupervisorJob()),
			started = SharingStarted.Eagerly,
			replay = 1,
		)

	override suspend fun collectTimer() {
		timerFlow.first()
	}
}
