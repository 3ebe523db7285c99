package com.welrora.orca.internal

internal class NavigationCoordinator2 constructor(
    private val navigationChannel: OutboundChannel,
    private val showPermissionRationaleUseCase: () -> Boolean,
    private val popupHandler: PopupHandler,
    override val analyticsContext: AnalyticsContext2
) : NavigationCoordinatorContract, Observer2 {

    override val initialState: CoordinatorElement = CoordinatorElement.Elements.Initial

    private fun mapDocumentEffect(effect: DocumentEffect) = when (effect) {
        is DocumentEffect.Back -> CoordinatorElement.NavigationBack()
        is DocumentEffect.Transition -> when (effect.transition) {
            is FlowTransition.CloseFlow -> CoordinatorElement.Elements.Close
            else -> ActionMapper.toModel(effect.transition).let { flow ->
                val load = CoordinatorElement.NavigationLoad(
                    id = className, flow = flow
                )
                // The rationale popup is considered only when the target flow is the selfie flow and the
                // use case returns true; otherwise the load is returned directly.
                when (isPermissionRationaleRequired(flow) && showPermissionRationaleUseCase()) {
                    true -> {
                        // The load is sent later, from the popup callback, and NavigationPopup is
                        // returned in its place.
                        popupHandler.showPopup(PopupInfo.Rationale, {
                            navigationChannel.trySend(load)
                        })
                        CoordinatorElement.NavigationPopup()
                    }

                    else -> load
                }
            }
        }
        is DocumentEffect.Intent -> CoordinatorElement.NavigateBackIntent(effect.intent)
    }

    /**
     * Unlike document effects, every forward command checks the rationale use case, whatever its
     * target flow.
     */
    private fun mapIdentityEffect(command: NavigationCommand): CoordinatorElement = when (command) {
        is NavigationCommand.NoOpCommand -> CoordinatorElement.NavigationBack()
        is NavigationCommand.ForwardCommand -> CoordinatorElement.NavigationLoad(
            flow = ActionMapper.toModel(command.flowAction)
        ).let { load ->
            when (showPermissionRationaleUseCase()) {
                true -> {
                    popupHandler.showPopup(PopupInfo.Rationale, {
                        navigationChannel.trySend(load)
                    })
                    CoordinatorElement.NavigationPopup()
                }
                else -> load
            }
        }
    }

    private fun mapPermissionEffect(effect: ScreenEffect2): CoordinatorElement = when (effect) {
        is ScreenEffect2.Back -> CoordinatorElement.NavigationBack()
        is ScreenEffect2.Dismiss -> CoordinatorElement.Elements.Dismiss()
        is ScreenEffect2.Next -> CoordinatorElement.Navigation.Screen()
        is ScreenEffect2.Intent -> CoordinatorElement.NavigateBackIntent(effect.intent)
    }

    private fun isPermissionRationaleRequired(flow: FirstFlow?) = flow is DefaultFlow

    private fun showPermissionRationale(): CoordinatorElement {
        // The popup callback sends a back intent carrying ValidationError2.PopupResource, and the caller
        // gets NavigationPopup.
        popupHandler.showPopup(PopupInfo.Permission, {
            navigationChannel.trySend(
                CoordinatorElement.NavigateBackIntent(ValidationError2.PopupResource)
            )
        })
        return CoordinatorElement.NavigationPopup()
    }

    /**
     * Any effect outside these five types throws IllegalStateException.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement = when (navigationEffect) {
        is PermissionRationaleEffect -> showPermissionRationale()
        is EmptyHandler -> CoordinatorElement.Elements.Empty
        is ScreenEffect2 -> mapPermissionEffect(navigationEffect)
        is DocumentEffect -> mapDocumentEffect(navigationEffect)
        is NavigationCommand -> mapIdentityEffect(navigationEffect)
        else -> throw IllegalStateException("$navigationEffect is not supported by this coordinator")
    }

    /**
     * Send CoordinatorElement derived from the input FlowSignal through navigation channel, which is an instance of the OutboundChannel
     * class.
     *
     * @param navigationEffect FlowSignal that need to be converted into CoordinatorElement.
     */
    fun handleFlowSignal(navigationEffect: FlowSignal) {
        val ig: CoordinatorElement = createStep(navigationEffect)
        navigationChannel.trySend(ig)
    }

    /**
     * Register a new flow delegate.
     *
     * @param effect flow delegate that need to be cast as an instance of the FlowSignal class.
     */
    override fun register(effect: FlowDelegate) {
        // The cast throws ClassCastException when the delegate is not a FlowSignal.
        handleFlowSignal(effect as FlowSignal)
    }
}
