package com.welrora.orca.internal

/**
 * The screen shown while failed uploads are sent again: [progress] percent of them are done.
 */
public data class RetryUploadsState(
    val isFaceLiveness: Boolean,
    val progress: Int = 0,
)

/**
 * Gives the retry screen its first state and the change an upload's progress makes to it.
 */
public interface UploadStateProvider : InitialStateProvider<RetryUploadsState> {
    fun stateUpdate(state: UploadIdvPartsViewState.Progress): (RetryUploadsState) -> RetryUploadsState
}

internal class RetryUploadsStateProvider(private val isFaceLiveness: Boolean) : UploadStateProvider {
    override val initialState: RetryUploadsState
        get() = RetryUploadsState(isFaceLiveness)

    override fun stateUpdate(state: UploadIdvPartsViewState.Progress): (RetryUploadsState) -> RetryUploadsState =
        { it.copy(progress = state.progress) }
}

/**
 * What the user does on the retry screen or its popup.
 */
public sealed interface RetryUploadsEvent : UiEvent {
    data object Retry : RetryUploadsEvent
    data object Dismiss : RetryUploadsEvent
    data object Cancel : RetryUploadsEvent
}
