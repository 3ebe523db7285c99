/*
 * Builds the retry-uploads presenter and the start, capture and review view models, together with
 * their use cases, texts, analytics and event trackers. Every method makes a new object from its
 * arguments and keeps no state, so objects are shared only when the caller passes the same
 * instance to several providers. The calls have to follow the parameter types: StepTracker,
 * StepValidator and StepConfig go into ScreenState, the use cases and the analytics; the analytics
 * go into the event trackers; and all of these go into the view models.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

internal class ViewModelModule {

    /**
     * The coordinator gets the caller's navigationChannel, which is where it sends the navigation
     * for retrying uploads.
     */
    fun createFlowCoordinator(navigationChannel: OutboundChannel): RetryUploadsFlowCoordinator =
        RetryUploadsFlowCoordinator(navigationChannel)

    /**
     * isFaceLiveness is always true, so every state provider from this module is set up for face
     * liveness.
     */
    fun createStateProvider(): RetryUploadsStateProvider = RetryUploadsStateProvider(isFaceLiveness = true)

    /**
     * A new StateHolder wraps stateProvider, and the same stateProvider is also passed directly,
     * so the presenter and the state it renders read one object.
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

    /**
     * StepTracker and StepValidator each wrap the FlowRepository they are given. If both get the
     * same repository, the use cases and view models built from them read the same flow data.
     */
    fun provideStepTracker(repository: FlowRepository): StepTracker = StepTracker(repository)

    fun provideStepValidator(repository: FlowRepository): StepValidator = StepValidator(repository)

    /**
     * Each call returns a new StepConfig. ScreenState, CaptureAnalytics and ReviewAnalytics share
     * a configuration only if the caller passes them the same instance.
     */
    fun provideStepConfig(): StepConfig = StepConfig()

    /**
     * The ScreenState built here is a parameter of the capture, start and review view models, so
     * passing one instance to all three gives them shared screen state.
     */
    fun provideScreenState(
        repository: FlowRepository,
        navigationDispatcher: NavigationDispatcher,
        rationaleDialog: RationaleDialog,
        stepTracker: StepTracker,
        stepValidator: StepValidator,
        stepConfig: StepConfig,
        popupHandler: PopupHandler,
    ): ScreenState = ScreenState(
        repository,
        navigationDispatcher,
        rationaleDialog,
        stepTracker,
        stepValidator,
        stepConfig,
        popupHandler,
    )

    /**
     * lifecycleObservers has the type List<*>, so the compiler does not check its element type
     * here or in provideStartViewModel.
     */
    fun provideCaptureUseCase(
        lifecycleObservers: List<*>,
        repository: FlowRepository,
        permissionChecker: PermissionChecker,
    ): CaptureUseCase = CaptureUseCase(lifecycleObservers, repository, permissionChecker)

    fun providePermissionUseCase(
        permissionChecker: PermissionChecker,
    ): PermissionUseCase = PermissionUseCase(permissionChecker)

    fun providePluginPermissionUseCase(
        permissionRegistry: PermissionRegistry,
    ): PluginPermissionUseCase = PluginPermissionUseCase(permissionRegistry)

    fun provideCaptureTexts(
        stringResources: StringResources,
    ): CaptureTexts = CaptureTexts(stringResources)

    fun provideCaptureAnalytics(
        flavor: FlowContext,
        stepValidator: StepValidator,
        stepConfig: StepConfig,
    ): CaptureAnalytics = CaptureAnalytics(flavor, stepValidator, stepConfig)

    /**
     * The capture, review and start event trackers all have the return type EventTracker, and each
     * view model takes a plain EventTracker. The compiler therefore does not catch a tracker
     * passed to the wrong view model.
     */
    fun provideCaptureEventTracker(
        captureAnalytics: CaptureAnalytics,
        taskRunner: TaskRunner,
        dateFormatter: DateFormatter,
    ): EventTracker = CaptureEventTracker(captureAnalytics, taskRunner, dateFormatter)

    /**
     * The ReviewRepository built here should also go into provideReviewUseCase, so that
     * provideReviewViewModel gets a use case and a repository that sit on the same data.
     */
    fun provideReviewRepository(
        repository: FlowRepository,
    ): ReviewRepository = ReviewRepository(repository)

    fun provideReviewUseCase(
        reviewRepository: ReviewRepository,
        stepTracker: StepTracker,
    ): ReviewUseCase = ReviewUseCase(reviewRepository, stepTracker)

    fun provideReviewTexts(
        stringResources: StringResources,
    ): ReviewTexts = ReviewTexts(stringResources)

    fun provideReviewAnalytics(
        flavor: FlowContext,
        stepConfig: StepConfig,
    ): ReviewAnalytics = ReviewAnalytics(flavor, stepConfig)

    fun provideReviewEventTracker(
        reviewAnalytics: ReviewAnalytics,
        taskRunner: TaskRunner,
        dateFormatter: DateFormatter,
    ): EventTracker = ReviewEventTracker(reviewAnalytics, taskRunner, dateFormatter)

    fun provideStartAnalytics(flavor: FlowContext): StartAnalytics = StartAnalytics(flavor)

    fun provideStartEventTracker(
        startAnalytics: StartAnalytics,
        taskRunner: TaskRunner,
        dateFormatter: DateFormatter,
    ): EventTracker = StartEventTracker(startAnalytics, taskRunner, dateFormatter)

    fun provideStartUseCase(
        repository: FlowRepository,
        stepTracker: StepTracker,
        stepValidator: StepValidator,
        deviceCapabilities: DeviceCapabilities,
    ): StartUseCase = StartUseCase(repository, stepTracker, stepValidator, deviceCapabilities)

    fun provideStartTexts(
        stringResources: StringResources,
    ): StartTexts = StartTexts(stringResources)

    /**
     * Arguments are passed by position, so they must stay in the same order as CaptureViewModel's
     * constructor parameters.
     */
    fun provideCaptureViewModel(
        captureUseCase: CaptureUseCase,
        permissionUseCase: PermissionUseCase,
        pluginPermissionUseCase: PluginPermissionUseCase,
        cameraPermission: CameraPermission,
        permissionsManager: PermissionsManager,
        captureTexts: CaptureTexts,
        coroutineScope: CoroutineScope,
        popupQueue: PopupQueue,
        errorPresenter: ErrorPresenter,
        screenState: ScreenState,
        eventTracker: EventTracker,
        errorHandler: ErrorHandler,
    ): CaptureViewModel = CaptureViewModel(
        captureUseCase,
        permissionUseCase,
        pluginPermissionUseCase,
        cameraPermission,
        permissionsManager,
        captureTexts,
        coroutineScope,
        popupQueue,
        errorPresenter,
        screenState,
        eventTracker,
        errorHandler,
    )

    /**
     * The same repository, lifecycleObservers and permissionChecker given here also go into the
     * start use case and capture use case providers. Passing one instance of each keeps those
     * objects on the same flow and permission state.
     */
    fun provideStartViewModel(
        repository: FlowRepository,
        screenState: ScreenState,
        eventTracker: EventTracker,
        startUseCase: StartUseCase,
        startTexts: StartTexts,
        lifecycleObservers: List<*>,
        permissionsManager: PermissionsManager,
        permissionChecker: PermissionChecker,
        errorHandler: ErrorHandler,
        coroutineScope: CoroutineScope,
    ): StartViewModel = StartViewModel(
        repository,
        screenState,
        eventTracker,
        startUseCase,
        startTexts,
        lifecycleObservers,
        permissionsManager,
        permissionChecker,
        errorHandler,
        coroutineScope,
    )

    /**
     * reviewUseCase already holds a ReviewRepository, and reviewRepository is passed in again
     * directly. Passing the same instance both times keeps the view model and the use case on the
     * same review data.
     */
    fun provideReviewViewModel(
        screenState: ScreenState,
        reviewUseCase: ReviewUseCase,
        reviewRepository: ReviewRepository,
        reviewTexts: ReviewTexts,
        eventTracker: EventTracker,
        errorHandler: ErrorHandler,
        coroutineScope: CoroutineScope,
    ): ReviewViewModel = ReviewViewModel(
        screenState,
        reviewUseCase,
        reviewRepository,
        reviewTexts,
        eventTracker,
        errorHandler,
        coroutineScope,
    )
}
