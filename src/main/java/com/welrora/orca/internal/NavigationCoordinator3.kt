/*
 * Turns flow effects into navigation elements and pushes them to an outbound channel. register
 * maps an effect through createStep, then sends the result with trySend. Only StartEffect variants
 * are mapped, and any other effect throws. The starting element is a default Wait carrying
 * screenState, which pops up to a Wait destination inclusively.
 */
package com.welrora.orca.internal

internal class NavigationCoordinator3(
    private val navigationChannel: OutboundChannel
) : NavigationCoordinatorContract, Observer2 {

    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("biometrics")

    private val screenState = NavigationConfig(
        true,
        true,
        popUpToConfig = TransitionPolicy(
            destination = CoordinatorElement.Wait.Default(),
            inclusive = true
        )
    )

    /**
     * The Idle effect maps back to this same instance, so an idle start re-emits the initial Wait
     * element.
     */
    override val initialState: CoordinatorElement = CoordinatorElement.Wait.Default(screenState)

    /**
     * Only StartEffect is supported. Any other FlowDelegate throws IllegalStateException.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        return when (navigationEffect) {
            is Effects.StartEffect -> mapEffect(navigationEffect)
            else -> throw IllegalStateException("$navigationEffect is not supported by this coordinator")
        }
    }

    override fun register(navigationEffect: FlowDelegate) {
        val element = createStep(navigationEffect)
        navigationChannel.trySend(element)
    }

    private fun mapEffect(effect: Effects.StartEffect): CoordinatorElement {
        // For example, Result becomes a forward navigation to Success with its result, and Finish
        // becomes back navigation carrying its error as the throwable.
        return when (effect) {
            is Effects.StartEffect.Result -> {
                CoordinatorElement.NavigateToIntent(
                    Destinations.Success(effect.result)
                )
            }

            is Effects.StartEffect.Finish -> {
                CoordinatorElement.NavigateBackIntent(
                    throwable = effect.error
                )
            }

            is Effects.StartEffect.Idle -> initialState
            is Effects.StartEffect.Cancel -> CoordinatorElement.NavigateBackIntent(ScanResultError.Canceled2)
            else -> error("$effect is not supported by this coordinator")
        }
    }
}
