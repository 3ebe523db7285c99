/*
 * Casts each incoming UiEvent to PdfRendererEvent and routes it to one private action. Every
 * action except Track logs its own fixed analytics event before calling a single collaborator.
 * Only Reload changes screen state: it renders repository.document again and pushes the new state
 * through presenter.
 */
package com.welrora.orca.internal

/**
 * Handles the events of the PDF document screen: each one is tracked, then the
 * document is reloaded, shared or downloaded, or the screen is left.
 */
internal class ResultActionHandler(
    val presenter: StateHolder2<PdfScreenState>,
    private val stateProvider: PdfViewerStateProvider,
    private val viewNavigator: Observer2,
    private val renderer: PdfRendererApi,
    private val repository: LabelSource,
    private val fileDownloader: FileDownloader,
    private val fileSharer: FileSharer,
    private val analytics: Analytics,
) : Handler2 {

    /**
     * A UiEvent that is not a PdfRendererEvent makes this cast throw ClassCastException.
     */
    override fun handle(event: UiEvent) = dispatchEvent(event as PdfRendererEvent)
    fun dispatchEvent(event: PdfRendererEvent) {
        when (event) {
            is PdfRendererEvent.Close -> navigateAway()
            is PdfRendererEvent.Reload -> reloadWithTracking()
            is PdfRendererEvent.Share -> shareFile()
            is PdfRendererEvent.Download -> downloadFile()
            is PdfRendererEvent.Track -> trackWithParams(event.params)
        }
    }

    private fun trackWithParams(params: Map<String, Any?>) {
        // The caller's params go through unchanged as a custom event, with no fixed event added.
        analytics.onEvent(Analytics.Event.Custom(params))
    }

    private fun navigateAway() {
        analytics.onEvent(Analytics.Event.Close)
        viewNavigator.register(PdfViewerDestination.Exit)
    }

    private fun reloadWithTracking() {
        // Logging happens first, so Reload is recorded even if rendering later throws.
        analytics.onEvent(Analytics.Event.Reload)
        refreshState()
    }

    private fun refreshState() {
        // Title and document are read fresh from repository on each reload; nothing is cached
        // between calls.
        presenter.update(stateProvider.createState(repository.title, renderer.render(repository.document)))
    }

    private fun shareFile() {
        analytics.onEvent(Analytics.Event.Share)
        fileSharer.share(repository.document)
    }

    private fun downloadFile() {
        analytics.onEvent(Analytics.Event.Download)
        fileDownloader.download(repository.title, repository.document)
    }

}
