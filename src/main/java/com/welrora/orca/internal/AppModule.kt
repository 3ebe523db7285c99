package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Wiring of the page capture screen (see [EventCoordinator]).
 */
internal class AppModule {

    /** The capture screen's analytics. */
    fun createTask(tracker: AnalyticsDispatcher): AnalyticsHandler = ScreenTracker("page_capture", tracker)

    /**
     * The presenter's StateHolder starts from [stateProvider]'s initial state; the coordinator
     * also gets [stateProvider] for its state changes.
     */
    fun createPipeline(
        stateProvider: CaptureStateProvider,
        analytics: AnalyticsHandler,
        viewNavigator: Observer2,
        viewCompletionHandler: ViewCompletionHandler,
        documentRepository: DocumentRepository,
        resultRepository: ResultRepository2,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): EventCoordinator = EventCoordinator(
        presenter = StateHolder(stateProvider),
        stateProvider = stateProvider,
        repository = documentRepository,
        resultRepository = resultRepository,
        analytics = analytics,
        viewNavigator = viewNavigator,
        viewCompletionHandler = viewCompletionHandler,
        popupHandler = popupHandler,
        coroutineScope = coroutineScope,
    )

    fun createSessionStore(tracker: AnalyticsDispatcher): SessionStore = SessionStore(tracker)
}
