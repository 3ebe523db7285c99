/*
 * Builds workers, selectors, repositories and view models for onboarding workflows from injected
 * dependencies. Each method builds one object, and many of them wrap a single NetworkService.
 * FlowActionFactory's checks on FlowContext decide whether a stub or a networked implementation is
 * returned. Workflow ids are read inside lambdas handed to the selectors, so a missing id throws
 * IllegalStateException when a selector asks for it, not when the selector is built.
 * createRemoteService combines the workers into one WorkflowController.
 */
package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment
import android.content.Context
import com.google.common.base.Optional
import com.welrora.core.internal.UserIdProviderImpl
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class ServiceModule {

    fun provideOnboardingUseCase(
        onboardingNetworkService: NetworkService,
    ): BavRedirectUrlWorker {
        return NetworkBavRedirectUrlWorker(onboardingNetworkService)
    }

    /**
     * Legacy flows get a stub that holds IdvPart.Metadata. Other flows get a network-backed
     * repository whose kycMapper pairs each KYC record with the user id.
     */
    fun provideAuthenticator(
        context: Context,
        mainRepository: FlowContext,
        onboardingNetworkService: NetworkService,
    ): IdvResultProvider {
        // userId is read inside the mapper lambda, so it is fetched each time the mapper runs, not
        // once at build time.
        val userIdProvider = UserIdProviderImpl(context)

        return if (FlowActionFactory.isLegacy(mainRepository)) {
            StubIdvResultProvider(
                IdvPart.Metadata,
            )
        } else {
            AccountConfigurationRepository(
                network = onboardingNetworkService,
                kycMapper = { kycInfo -> userIdPair(kycInfo, userIdProvider.userId) },
            )
        }
    }

    /**
     * The id comes from the request's networkConfig. A null config and a null workflowId throw the
     * same IllegalStateException.
     */
    fun provideNextStepUseCase(
        dataBundle: ValidationRequest,
        networkService: NetworkService,
    ): FlowSelector {
        return NextStepSelectorImpl(
            getWorkflowId = {
                dataBundle.networkConfig
                    ?.workflowId ?: throw IllegalStateException("Acme Developer error. Next endpoint requires valid 'workflowId'.")
            },
            service = networkService
        )
    }

    /**
     * Same id lookup as the ValidationRequest version of provideNextStepUseCase, but it feeds the
     * status-based selector.
     */
    fun provideWorkflowStatusStep(
        dataBundle: ValidationRequest,
        mainRepository: FlowContext,
        workflowStatusWorker: StatusWorker,
    ): FlowSelector {
        return NextFlowUseCaseImpl(
            mainRepository = mainRepository,
            workflowIdProvider = {
                dataBundle.networkConfig
                    ?.workflowId ?: throw IllegalStateException("Acme Developer error. Next endpoint requires valid 'workflowId'.")
            },
            statusWorker = workflowStatusWorker
        )
    }

    /**
     * The next-step selector of a product that runs in a workflow: the workflow's id comes from
     * the product's network config, read when the id is requested.
     */
    fun provideNextStepUseCase(
        mainRepository: FlowContext,
        networkService: NetworkService,
    ): FlowSelector = NextStepSelectorImpl(
        getWorkflowId = { mainRepository.workflowId() },
        service = networkService
    )

    /** As [provideNextStepUseCase], from the workflow's status. */
    fun provideWorkflowStatusStep(
        mainRepository: FlowContext,
        workflowStatusWorker: StatusWorker,
    ): FlowSelector = NextFlowUseCaseImpl(
        mainRepository = mainRepository,
        workflowIdProvider = { mainRepository.workflowId() },
        statusWorker = workflowStatusWorker
    )

    /**
     * A null navigation and a null workflowId fail the same way, so the message does not tell
     * which of the two was missing.
     */
    private fun FlowContext.workflowId(): String = navigation?.workflowId
        ?: throw IllegalStateException("Acme Developer error. Next endpoint requires valid 'workflowId'.")

    /**
     * The legacy check runs first, so a context for which both checks hold gets the empty
     * selector. A context that is neither legacy nor network gets the provider named
     * legacyWhatsNextProvider. Each Provider is resolved with get() only in its own branch, so the
     * provider not taken is never resolved here.
     */
    fun provideWhatsNext(
        mainRepository: FlowContext,
        legacyWhatsNextProvider: Provider<FlowSelector>,
        networkWhatsNextProvider: Provider<FlowSelector>,
    ): FlowSelector {
        return when {
            FlowActionFactory.isLegacy(mainRepository) -> {
                EmptyFlowSelector(emptyList())
            }

            FlowActionFactory.isNetwork(mainRepository) -> {
                networkWhatsNextProvider.get()
            }

            else -> {
                legacyWhatsNextProvider.get()
            }
        }
    }

    /**
     * Builds the same worker type as provideStatusService; the two differ only in the
     * NetworkService passed in.
     */
    fun provideOnboardingStatus(
        onboardingNetworkService: NetworkService,
    ): StatusWorker {
        return NetworkStatusWorker(onboardingNetworkService)
    }

    /**
     * The resulting validator is the value createRemoteService takes as startSessionWorker.
     */
    fun providePublicService(
        publicNetworkService: NetworkService,
    ): CodeValidator {
        return NetworkCodeValidator(publicNetworkService)
    }

    fun provideWorkflowConfigurationWorker(
        onboardingNetworkService: NetworkService,
    ): WorkflowConfigurationWorker {
        return NetworkOnboardingFlowRepository(onboardingNetworkService)
    }

    fun provideStatusService(
        statusNetworkService: NetworkService,
    ): StatusWorker {
        return NetworkStatusWorker(statusNetworkService)
    }

    fun createWorkflowStatusChecker(
        workflowStatusWorker: StatusWorker,
    ): WorkflowStatusChecker {
        return WorkflowStatusProvider(workflowStatusWorker)
    }

    /**
     * The methods from here down pass their arguments straight to constructors in the order
     * received, with no branching.
     */
    fun provideServiceState(
        navigationDispatcher: NavigationDispatcher,
        context: Context,
        popupHandler: PopupHandler,
        tracker: Tracker,
    ): ServiceState =
        ServiceState(navigationDispatcher, context, popupHandler, tracker)

    fun provideServiceTexts(stringResources: StringResources): ServiceTexts =
        ServiceTexts(stringResources)

    fun provideServiceFeatures(featureFlags: Optional<FeatureFlags>): ServiceFeatures =
        ServiceFeatures(featureFlags)

    fun provideServiceUseCase(
        repository: FlowRepository,
        lifecycleObservers: List<Any?>,
    ): ServiceUseCase =
        ServiceUseCase(repository, lifecycleObservers)

    fun provideServicePermissionUseCase(permissionChecker: PermissionChecker): PermissionUseCase =
        PermissionUseCase(permissionChecker)

    fun provideServicePermissionTexts(
        tracker: Tracker,
        stringResources: StringResources,
    ): ServicePermissionTexts =
        ServicePermissionTexts(tracker, stringResources)

    fun provideServiceRepository(
        repository: FlowRepository,
        plugins: List<Any?>,
    ): ServiceRepository =
        ServiceRepository(repository, plugins)

    fun provideServiceDetailsRepository(repository: FlowRepository): ServiceDetailsRepository =
        ServiceDetailsRepository(repository)

    /**
     * isNfcEnabled is passed as a function, not a Boolean.
     */
    fun provideServiceAnalytics(isNfcEnabled: () -> Boolean, logger: Logger): ServiceAnalytics =
        ServiceAnalytics(isNfcEnabled, logger)

    /**
     * Returns the same EventTracker type as provideServiceDetailsEventTracker. This version also
     * takes the details repository.
     */
    fun provideServiceEventTracker(
        coroutineScope: CoroutineScope,
        serviceDetailsRepository: ServiceDetailsRepository,
        serviceAnalytics: ServiceAnalytics,
    ): EventTracker =
        ServiceEventTracker(coroutineScope, serviceDetailsRepository, serviceAnalytics)

    fun provideServiceFilters(): ServiceFilters =
        ServiceFilters()

    fun provideServiceFilterState(serviceFilters: ServiceFilters): ServiceFilterState =
        ServiceFilterState(serviceFilters)

    fun provideServiceErrorTexts(
        tracker: Tracker,
        stringResources: StringResources,
    ): ServiceErrorTexts =
        ServiceErrorTexts(tracker, stringResources)

    fun provideServiceDetailsEventTracker(
        coroutineScope: CoroutineScope,
        serviceAnalytics: ServiceAnalytics,
    ): EventTracker =
        ServiceDetailsEventTracker(coroutineScope, serviceAnalytics)

    fun provideServiceDetailsTexts(stringResources: StringResources): ServiceDetailsTexts =
        ServiceDetailsTexts(stringResources)

    fun provideServiceViewModel(
        serviceRepository: ServiceRepository,
        serviceState: ServiceState,
        eventTracker: EventTracker,
        serviceFilterState: ServiceFilterState,
        serviceErrorTexts: ServiceErrorTexts,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): ServiceViewModel =
        ServiceViewModel(
            serviceRepository,
            serviceState,
            eventTracker,
            serviceFilterState,
            serviceErrorTexts,
            popupHandler,
            coroutineScope,
        )

    fun provideServiceDetailsViewModel(
        serviceState: ServiceState,
        eventTracker: EventTracker,
        serviceDetailsRepository: ServiceDetailsRepository,
        serviceDetailsTexts: ServiceDetailsTexts,
        screenLifecycle: ScreenLifecycle,
        coroutineScope: CoroutineScope,
    ): ServiceDetailsViewModel =
        ServiceDetailsViewModel(
            serviceState,
            eventTracker,
            serviceDetailsRepository,
            serviceDetailsTexts,
            screenLifecycle,
            coroutineScope,
        )

    fun provideServicePermissionsViewModel(
        serviceUseCase: ServiceUseCase,
        permissionUseCase: PermissionUseCase,
        permissionRegistry: PermissionRegistry,
        cameraPermission: CameraPermission,
        permissionsManager: PermissionsManager,
        servicePermissionTexts: ServicePermissionTexts,
        coroutineScope: CoroutineScope,
        popupQueue: PopupQueue,
        errorPresenter: ErrorPresenter,
        serviceState: ServiceState,
    ): ServicePermissionsViewModel =
        ServicePermissionsViewModel(
            serviceUseCase,
            permissionUseCase,
            permissionRegistry,
            cameraPermission,
            permissionsManager,
            servicePermissionTexts,
            coroutineScope,
            popupQueue,
            errorPresenter,
            serviceState,
        )

    fun provideServiceStatusViewModel(
        serviceTexts: ServiceTexts,
        serviceState: ServiceState,
        serviceFeatures: ServiceFeatures,
    ): ServiceStatusViewModel =
        ServiceStatusViewModel(serviceTexts, serviceState, serviceFeatures)

    private companion object

    /** The workflow's servers: its session, configuration, status, results and next flow. */
    fun createRemoteService(
        resultRepository: WorkflowResultRepository,
        startSessionWorker: CodeValidator,
        configurationWorker: WorkflowConfigurationWorker,
        statusWorker: StatusWorker,
        idvResultProvider: IdvResultProvider,
        nextFlowProvider: FlowSelector,
        redirectUrlWorker: BavRedirectUrlWorker,
        networkEnvironment: NetworkEnvironment,
    ): WorkflowController = WorkflowControllerImpl(
        workflowStartSessionWorker = startSessionWorker,
        workflowConfigurationWorker = configurationWorker,
        workflowStatusWorker = statusWorker,
        idvResultProvider = idvResultProvider,
        nextFlowProvider = nextFlowProvider,
        redirectUrlProvider = redirectUrlWorker,
        networkEnvironmentProvider = { networkEnvironment },
        resultRepository = resultRepository,
    )
}
