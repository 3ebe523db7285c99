/*
 * Registers the address flow as a nested navigation graph with two composable screens, residency
 * as the start screen and details. Each screen gets its handler from a ViewModelHolder tied to its
 * back stack entry, so the component's factory method runs only on first use. The screen then
 * draws from the handler's presenter state and passes UI events to its onEvent.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavGraphBuilder.addressFlowGraph(
    subcomponent: AddressFlowComponent,
) {
    // The residency route is both the graph's start destination and the route of one composable,
    // so the two must stay the same.
    val route = CoordinatorElement.FlowRoute.AddressResidency

    val builder = NavGraphBuilder(
        provider = provider, startDestination = route.route(),
        route = "NavigationDestination.AddressFlow::class.java",
    )

    builder.composable(route = CoordinatorElement.FlowRoute.AddressDetails.route()) {
        AddressDetailsDestination(subcomponent, it)
    }

    builder.composable(route = route.route()) {
        AddressResidencyDestination(subcomponent, it)
    }

    // Adds the nested graph built from builder to the outer graph. Both composables are registered
    // before this, so they are part of it.
    destination(builder)
}

@Composable
private fun AddressDetailsDestination(
    navigation: AddressFlowComponent, it: NavBackStackEntry
) {
    // The instance is kept in a ViewModel scoped to the back stack entry.
    val eventHandler = ViewModelProvider(it)[ViewModelHolder::class]
        .getOrCreate("${EventHandler::class.java.name}") { navigation.createEventHandler() } as EventHandler
    AddressDetailsContent(
        eventHandler.presenter.viewStateValue(),
        eventHandler::onEvent
    )
}

@Composable
private fun AddressResidencyDestination(
    navigation: AddressFlowComponent, it: NavBackStackEntry
) {
    // The instance is kept in a ViewModel scoped to the back stack entry.
    val eventHandler = ViewModelProvider(it)[ViewModelHolder::class]
        .getOrCreate("${AddressResidencyHandler::class.java.name}") { navigation.createResidencyHandler() } as AddressResidencyHandler
    // Unlike the details screen, this screen also collects the one-off effects from the handler's
    // effectHandler.
    ItemPickScreen(
        eventHandler.presenter.viewStateValue(),
        eventHandler.effectHandler.effects,
        eventHandler::onEvent
    )
}
