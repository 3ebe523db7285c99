package com.welrora.orca.internal

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Handles [CoordinatorElement]s of a product workflow: navigates between screens, advances the
 * [CoordinatorFlowIterator] to the next flow and finishes the product with a result or an error.
 *
 * Analytics calls on [FlowPolicy] are wired as follows:
 *
 * - **trackDestination** – In [onDestinationChanged], from the navigator's destination changed callback.
 * - **trackScreenOpened** / **trackScreenClosed** – Called with the route name of the current destination
 *   from [getRouteName] before navigating.
 * - **trackContextEntered** – When advancing to a next flow in [advanceFlow]/[handleDestination]
 *   for the selected coordinator contract when present; uses [analyticsContext].
 * - **trackFlowLeft** – In [advanceFlow] and for [CoordinatorElement.NavigateToIntent] when a current
 *   flow contract exists; passes [analyticsContext] of that contract.
 * - **trackFlowResult** – For [CoordinatorElement.NavigationFinish] with [FlowException.Canceled]
 *   and for [CoordinatorElement.NavigateBackIntent] with its throwable; passes [analyticsContext]
 *   of the current flow.
 */
internal class NavigationCoordinator4(
    private val mainRepository: FlowContext,
    private val orcaDestroyer: OrcaDestroyer,
    private val navigator: Navigator2,
    private val systemBarsController: SystemBarsController,
    private val navigationAnalytics: FlowPolicy,
) : StepFactory2 {

    private val TAG = NavigationCoordinator4::class.java.simpleName

    /**
     * Set only by setCoordinators. Handling a finish or load element, or reading the current flow,
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var flowIterator: ChoiceStore

    /**
     * The repository type is checked once here; mainRepository is a val, so these flags never
     * change.
     */
    private val isFirstRepository = mainRepository is WorkflowEnvironment
    private val isSecondRepository = mainRepository is FlowConfiguration
    private val isCcrRepository = mainRepository is CcrMainRepository
    private val isCdrRepository = mainRepository is CdrMainRepository

    init {
        // Registered once at construction, so every destination change of the navigator reaches
        // trackDestination.
        navigator.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    /** Advances the coordinator iterator to the next flow, tracking the left flow and the entered context. */
    private fun advanceFlow(iterator: ChoiceStore, flow: FirstFlow):
            NavigationCoordinatorContract? {
        // Leaving is tracked before getSelectedWith changes the selection, so it refers to the
        // flow being left.
        iterator.getDefault()?.let { current ->
            if (navigationAnalytics.allowsFlowTransition(current.analyticsContext, current)) {
                navigationAnalytics.trackFlowLeft(current.analyticsContext)
            }
        }
        val contract = iterator.getSelectedWith(flow)
        contract?.let {
            if (navigationAnalytics.allowsContextChange(it.analyticsContext)) {
                navigationAnalytics.trackContextEntered(it.analyticsContext)
            }
        }
        return contract
    }

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        // The effect is ignored; the popup element returned does nothing in handleDestination.
        return CoordinatorElement.NavigationPopup()
    }

    /**
     * Sets the elements for iterator that will be used for advancing to next destination in the workflow
     *
     * @param coordinators  List of [NavigationCoordinatorContract] to load into iterator
     */
    internal fun setCoordinators(coordinators: List<NavigationCoordinatorContract>) {
        val iterator = CoordinatorFlowIterator(coordinators)
        // Selects the contract for the repository's first flow and tracks its context before the
        // iterator becomes visible to the other handlers.
        advanceFlow(iterator, mainRepository.settings)
        flowIterator = iterator
    }

    /**
     * Handles the given [CoordinatorElement]: navigates to it, goes back, switches to another flow
     * or finishes the product with a result or an error.
     *
     * @param destination The element to handle, with its navigation settings and related data.
     */
    internal fun handleDestination(destination: CoordinatorElement) {
        // Bars are set from the element itself for every kind, before any navigation or finish.
        updateSystemBars(destination, this)

        when (destination) {
            is CoordinatorElement.NavigationBack -> {
                getCurrentDestination()?.let { navigationAnalytics.trackScreenOpened(it.getRouteName()) }
                val popUpToConfig = destination.navigationConfig?.popUpToConfig
                if (popUpToConfig != null) {
                    navigator.navigateTo(popUpToConfig.route, popUpToConfig.options)
                } else {
                    navigator.navigateBack()
                }
            }

            is CoordinatorElement.NavigationFinish -> {
                getCurrentDestination()?.let { navigationAnalytics.trackScreenOpened(it.getRouteName()) }
                val currentFlow = getCurrentFlow()
                if (currentFlow != null &&
                    navigationAnalytics.allowsFlowTransition(currentFlow.analyticsContext, currentFlow)
                ) {
                    navigationAnalytics.trackFlowResult(
                        currentFlow.analyticsContext,
                        FlowException.Canceled,
                    )
                }

                // A still-selected contract means the workflow continues with a back or pop;
                // otherwise the product ends.
                val currentCtx = flowIterator.getSelected()

                if (currentCtx != null) {
                    if (navigationAnalytics.allowsContextChange(currentCtx.analyticsContext)) {
                        navigationAnalytics.trackContextEntered(currentCtx.analyticsContext)
                    }

                    val popUpToConfig = destination.navigationConfig?.popUpToConfig

                    if (popUpToConfig != null) {
                        navigator.navigateTo(popUpToConfig.route, popUpToConfig.options)
                    } else {
                        navigator.navigateBack()
                    }
                } else {
                    // Ends the product with an error result that depends on the repository type.
                    finishWithSuccess()
                }
            }

            is CoordinatorElement.NavigationLoad -> {
                getCurrentDestination()?.let { navigationAnalytics.trackScreenClosed(it.getRouteName()) }
                destination.id?.let { flowIterator.setId(it) }
                val nextFlow = destination.flow
                if (nextFlow != null) {
                    val next = advanceFlow(flowIterator, nextFlow)
                    if (next != null) {
                        val initialState = next.initialState
                        // The next flow's initial state may need different bars than the load
                        // element set at the top.
                        updateSystemBars(initialState, this)
                        navigator.replaceWith(initialState, destination.navigationConfig)
                    } else {
                        // No contract for the requested flow ends the product with the
                        // repository's result.
                        resumeWithRepositoryResult()
                    }
                } else {
                    // A load without a flow also ends the product with the repository's result.
                    resumeWithRepositoryResult()
                }
            }

            is CoordinatorElement.NavigateToIntent -> {
                getCurrentDestination()?.let { navigationAnalytics.trackScreenClosed(it.getRouteName()) }
                val currentFlow = getCurrentFlow()
                if (currentFlow != null &&
                    navigationAnalytics.allowsFlowTransition(currentFlow.analyticsContext, currentFlow)
                ) {
                    navigationAnalytics.trackFlowLeft(currentFlow.analyticsContext)
                }
                // Ends the product successfully with the result carried by the intent.
                resumeWithResult(destination.result)
            }

            is CoordinatorElement.NavigateBackIntent -> {
                getCurrentFlow()?.let {
                    navigationAnalytics.trackFlowResult(it.analyticsContext, destination.throwable)
                }
                // Ends the product with the intent's throwable as the failure; the flow result is
                // tracked first.
                resumeWithError(destination.throwable)
            }

            is CoordinatorElement.NavigationPopup -> {
                // Nothing to navigate to
            }

            else -> {
                getCurrentDestination()?.let { currentDest ->
                    val currentRoute = currentDest.getRouteName()
                    // Only the screen-closed event depends on shouldNavigate; navigation always
                    // happens.
                    val shouldTrack = navigationAnalytics.allowsDestinationChange(currentRoute, destination.route)
                    if (shouldTrack) {
                        navigationAnalytics.trackScreenClosed(currentDest.getRouteName())
                    }
                }
                navigator.navigate(destination)
            }
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val path = destination.getRouteName()
        navigationAnalytics.trackDestination(path)
    }

    /**
     * Provides the current destination of navigation backstack
     */
    private fun getCurrentDestination(): NavDestination? {
        return navigator.currentDestination
    }

    private fun getCurrentFlow(): NavigationCoordinatorContract? {
        return flowIterator.getDefault()
    }

    private fun resumeWithError(error: RetryableThrowable) {
        val failure = Result.failure<Destinations>(error)
        resume(failure)
    }

    private fun resumeWithResult(destinations: Destinations) {
        val success = Result.success(destinations)
        resume(success)
    }

    private fun resume(result: Result<Destinations>) {
        orcaDestroyer.finish(result)
    }

    private fun finishWithSuccess() {
        if (isSecondRepository) {
            // Repositories that are FlowConfiguration get Signature.Failure; every other type gets
            // PopupResource.
            resumeWithError(ErrorKind.Signature.Failure)
        } else {
            resumeWithError(ValidationError2.PopupResource)
        }
    }

    /**
     * Checks run in this order. A repository matching none is cast to KycMainRepository, which
     * throws ClassCastException for any other type.
     */
    private fun resumeWithRepositoryResult() {
        if (isFirstRepository) {
            resumeWithResult(Destinations.Success())
        } else if (isSecondRepository) {
            resumeWithResult(Destinations.Success())
        } else if (isCcrRepository) {
            val dataBundle =
                (mainRepository as CcrMainRepository).dataBundle
            resumeWithResult(Destinations.Ccr(dataBundle))
        } else if (isCdrRepository) {
            val provider =
                (mainRepository as CdrMainRepository).provider
            resumeWithResult(Destinations.Success(provider))
        } else {
            val kycInfo = (mainRepository as KycMainRepository).kycInfo
            resumeWithResult(Destinations.Completed(kycInfo))
        }
    }

    private companion object {
        /**
         * Hides the system bars when the element's navigation config asks for full screen,
         * shows them otherwise.
         */
        private fun updateSystemBars(
            destination: CoordinatorElement,
            coordinator: NavigationCoordinator4,
        ) {
            // Only ConfigurableElement can ask for full screen; a null config or any other element
            // shows the bars.
            if (destination is ConfigurableElement) {
                val config = destination.navigationConfig
                if (config?.fullScreen == true) {
                    coordinator.systemBarsController.hideBars()
                    // Returning keeps the showBars call below from undoing the hide.
                    return
                }
            }

            coordinator.systemBarsController.showBars()
        }
    }
}
