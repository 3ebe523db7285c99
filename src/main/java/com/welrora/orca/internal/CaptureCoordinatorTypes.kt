package com.welrora.orca.internal

import android.graphics.Bitmap
import com.welrora.core.CountryNetworkModel

/**
 * What the page capture screen sends to [EventCoordinator].
 */
internal sealed interface CoordinatorEvent : UiEvent {
    data object Start : CoordinatorEvent
    data object Resume : CoordinatorEvent
    /** The user is done capturing. */
    data object Capture : CoordinatorEvent
    /** The captured pages are dropped and capturing starts over. */
    data object Refresh : CoordinatorEvent
    /** The capture screen is shown again for the pending page. */
    data object Update : CoordinatorEvent
    data class BitmapCaptured(val bitmap: Bitmap) : CoordinatorEvent
}

/**
 * Analytics of [EventCoordinator].
 */
internal object CoordinatorEvents {
    sealed class Events(override val eventName: String) : AnalyticsHandler.AnalyticsEventInfo {
        data object BitmapSubmitted : Events("capture_page_submitted")
        data object Proceeded : Events("capture_proceeded")
        data object Finished : Events("capture_finished")
        data object Refreshed : Events("capture_refreshed")
    }
}

/**
 * The page capture screen: the pages captured so far, at most [maxPages], and the last one for
 * preview.
 */
internal data class CaptureState(
    val pages: List<Bitmap> = emptyList(),
    val maxPages: Int,
    val preview: Bitmap? = null,
) : ScreenState2 {
    /** The index of the next page to capture, or null once [maxPages] pages are captured. */
    fun pendingStep(): Int? = pages.size.takeIf { it < maxPages }
}

/**
 * Builds the page capture screen's state changes; [pageLimit] gives the number of pages.
 */
internal class CaptureStateProvider(private val pageLimit: () -> Int) : InitialStateProvider<CaptureState> {
    override val initialState: CaptureState get() = refreshedState()

    /** Shows the capture screen again, without the preview. */
    fun initialState(): (CaptureState) -> CaptureState = { it.copy(preview = null) }

    fun stateFromBitmap(bitmap: Bitmap): (CaptureState) -> CaptureState =
        { it.copy(pages = it.pages + bitmap, preview = bitmap) }

    /** No pages captured yet. */
    fun refreshedState(): CaptureState = CaptureState(maxPages = pageLimit())
}

/**
 * Where the captured document is kept for the completion step.
 */
internal interface ResultRepository2 {
    fun save(document: CountryNetworkModel.Document?)
}

/** The captured pages are to be reviewed on the summary. */
internal data object NavigateToSummary : FlowDelegate
