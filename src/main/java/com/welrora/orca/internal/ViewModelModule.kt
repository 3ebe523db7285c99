package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

internal class ViewModelModule {

    fun createFlowCoordinator(navigationChannel: OutboundChannel): RetryUploadsFlowCoordinator =
        RetryUploadsFlowCoordinator(navigationChannel)

    /**
     * This module always builds the face-liveness variant of the state provider.
     */
    fun createStateProvider(): RetryUploadsStateProvider = RetryUploadsStateProvider(isFaceLiveness = true)

    /**
     * The one stateProvider is passed directly and also wrapped in a new StateHolder, so the
     * presenter and its holder share that instance.
     */
    fun createPresenter(
        stateProvider: RetryUploadsStateProvider,
        popupHandler: PopupHandler,
        analytics: RetryUploadsAnalytics,
        flowCoordinator: RetryUploadsFlowCoordinator,
        requestsBuilder: Listable,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector,
        coroutineScope: CoroutineScope
    ): RetryUploadsPresenter = RetryUploadsPresenter(
        presenter = StateHolder(stateProvider = stateProvider),
        stateProvider = stateProvider,
        popupHandler = popupHandler,
        viewNavigator = flowCoordinator,
        analytics = analytics,
        requestsBuilder = requestsBuilder,
        uploadDataManager = uploadDataManager,
        whatsNextWorker = whatsNextWorker,
        coroutineScope = coroutineScope
    )

    fun createAnalytics(): RetryUploadsAnalytics = RetryUploadsAnalytics()
}
