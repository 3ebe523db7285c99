/*
 * Adds a nested NFC navigation graph. Its start destination is the route of the coordinator's
 * initial state, and it holds one composable for the NFC start route. That screen obtains an
 * NfcPresenter through a ViewModelHolder scoped to the subcomponent's store owner and keyed by the
 * presenter class name. It then passes the presenter's state, configs, effect stream and event
 * handler to NfcScannerScreen.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

fun NavGraphBuilder.addNfcGraph(subcomponent: NfcGraphComponent) {
    // startDestination has to name a route declared inside this block, so the coordinator's
    // initial route must equal the Nfc Start route registered below.
    this.navigation(
        startDestination = subcomponent.navigationCoordinator().initialState.route,
        route = "NavigationDestination.Nfc::class.java",
    ) {
        composable(BottomSheetElement.Nfc.Start().route) {
            NfcScannerDestination(subcomponent)
        }
    }
}

@Composable
private fun NfcScannerDestination(
    subcomponent: NfcGraphComponent,
) {

    // Wrapped in a lambda so presenter() is not called here. getOrCreate decides whether to
    // invoke it.
    val factory = {
        subcomponent.presenter()
    }
    // The cast assumes the entry under this key was created by the factory. Any other stored type
    // would make the cast throw ClassCastException.
    val presenter = ViewModelProvider(subcomponent.viewModelStoreOwner())[ViewModelHolder::class]
        .getOrCreate("${NfcPresenter::class.java.name}", factory) as NfcPresenter
    val config = presenter.scannerConfig()
    val extraConfig = presenter.extraConfig()
    NfcScannerScreen(
        state = presenter.stateHolder.viewStateValue(),
        config = config,
        extraConfig = extraConfig,
        context = presenter,
        flow = presenter.effects,
        handleEvents = presenter::handleEvents,
    )
}
