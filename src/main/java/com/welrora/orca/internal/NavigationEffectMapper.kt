/*
 * Maps each supported navigation effect to the coordinator element that carries it out.
 */
package com.welrora.orca.internal

internal class NavigationEffectMapper : StepFactory2 {
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        // Close and Agreements match single values by equality, while Forward matches by type, so
        // every Forward instance leads to the success destination; any other effect throws.
        return when (navigationEffect) {
            UiAction.Navigation.Close -> CoordinatorElement.NavigateBackIntent(
                ErrorKind.Generic
            )
            UiAction.Navigation.Agreements -> CoordinatorElement.NoneIntents.Default()
            is UiAction.Navigation.Forward -> CoordinatorElement.NavigateToIntent(
                Destinations.Success()
            )
            else -> throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
        }
    }
}
