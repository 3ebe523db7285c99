/*
 * Drives upload view state on a timer and ignores the marker passed in. Each register call
 * launches a coroutine in the given scope. When intervalMillis is positive, it first emits evenly
 * spaced Progress steps, then Completed, then Idle again.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ProgressTicker(
    private val intervalMillis: Long = 0L,
    private val coroutineScope: CoroutineScope,
) : UploadDataManager, CoroutineScope by coroutineScope {
    override val state: StateFlow<UploadIdvPartsViewState>
        get() = _state

    private val _state: MutableStateFlow<UploadIdvPartsViewState>

    init {
        _state = MutableStateFlow(value = UploadIdvPartsViewState.Idle)
    }

    override fun register(marker: Marker) {
        launch {
            if (intervalMillis > 0L) {
                // Spread the total interval over ten progress steps
                val intervalCount = 10
                // Integer division: 1000 ms gives 100 ms per step, and any total under 10 ms gives
                // steps with no delay.
                val intervalMillis = intervalMillis / intervalCount

                // n runs from 0 to 9, so progress goes 0, 10, up to 90; Completed follows instead
                // of 100.
                repeat(intervalCount) { n ->
                    _state.emit(UploadIdvPartsViewState.Progress(progress = n * 10))
                    delay(timeMillis = intervalMillis)
                }
            }
            // With intervalMillis 0, Completed and Idle are emitted at once. Because StateFlow
            // conflates values, a slow collector may see only Idle.
            _state.emit(value = UploadIdvPartsViewState.Completed)

            _state.emit(value = UploadIdvPartsViewState.Idle)
        }
    }
}
