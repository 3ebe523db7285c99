/*
 * Adds a nested navigation graph whose start and only destination is the location scanner screen.
 * That screen gets its view model through a holder in the subcomponent owner's ViewModelStore,
 * then feeds view state and effects to the UI and routes UI events back.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

internal fun NavGraphBuilder.locationFlowGraph(subcomponent: LocationFlowComponent) {
    navigation(
        startDestination = NavigationDestination.LocationFlow.LocationScanner.route,
        route = "NavigationDestination.LocationFlow::class.java",
    ) {
        composable(NavigationDestination.LocationFlow.LocationScanner.route) {
            LocationScannerDestination(subcomponent = subcomponent)
        }
    }
}

@Composable
private fun LocationScannerDestination(subcomponent: LocationFlowComponent) {
    // The view model is cached by class name in a store scoped to the subcomponent's owner
    val viewModel: LocationScannerViewModel =
        ViewModelProvider(subcomponent.viewModelStoreOwner())[ViewModelHolder::class]
            .getOrCreate(LocationScannerViewModel::class.java.name) {
                subcomponent.viewModel()
            }
    val viewState = viewModel.viewState.viewStateValue()
    LocationScannerUi(
        state = viewState,
        effects = viewModel.effects,
    ) {
        // Each event the UI emits goes straight to the view model, which closes the loop between
        // user input and the next view state.
        viewModel.handleEvents(it)
    }
}
