package com.welrora.orca.internal

/**
 * What the PDF document screen sends its handler.
 */
internal sealed interface PdfRendererEvent : UiEvent {
    data object Close : PdfRendererEvent
    data object Reload : PdfRendererEvent
    data object Share : PdfRendererEvent
    data object Download : PdfRendererEvent

    /** An analytics event the screen itself raised, with its [params]. */
    data class Track(val params: Map<String, Any?>) : PdfRendererEvent
}

/**
 * Where the PDF document screen hands over to its coordinator.
 */
internal sealed interface PdfViewerDestination : FlowDelegate {
    data object Exit : PdfViewerDestination
}
