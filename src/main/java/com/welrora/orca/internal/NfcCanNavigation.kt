/*
 * Builds a nested navigation graph for the NFC CAN flow with three screens: CAN number entry, NFC
 * intro and NFC scanner. Each destination gets its presenter from a ViewModelHolder in the
 * subcomponent's view model store, through getOrCreate keyed by the presenter's class name with a
 * subcomponent factory. It then hands that presenter's state and event handler to its screen.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welrora.nfc.ExtraNfcScannerConfig
import com.welrora.nfc.NfcScannerConfig

internal fun NavGraphBuilder.nfcCanFlowGraph(
    subcomponent: ViewModelComponent4
) {
    // The first screen is the navigation coordinator's initial state at build time, not fixed here.
    navigation(
        startDestination = subcomponent.navigationCoordinator().initialState.route,
        route = "NavigationDestination.NfcCanFlow::class.java"
    ) {
        composable(NavigationDestination.NfcCanFlow.CanNumber.route) {
            NfcCanDestination(subcomponent)
        }
        // NfcIntro and NfcScanner are instantiated only to read their route strings.
        composable(NavigationDestination.NfcCanFlow.NfcIntro().route) {
            NfcCanNfcIntroDestination(subcomponent)
        }
        composable(NavigationDestination.NfcCanFlow.NfcScanner().route) {
            NfcCanNfcScannerDestination(subcomponent)
        }
    }
}

@Composable
private fun NfcCanDestination(
    subcomponent: ViewModelComponent4
) {
    // View models live in a shared holder, keyed by their class name
    val presenter: ResultPresenter = ViewModelProvider(subcomponent.viewModelStoreOwner())
        .get(ViewModelHolder::class)
        .getOrCreate(ResultPresenter::class.java.name) { subcomponent.resultPresenter() }
    // The screen gets the current state value and receives handleEvents as a method reference for
    // its events.
    CanNumberScreen(
        presenter.state.viewStateValue(),
        presenter::handleEvents
    )
}

@Composable
private fun NfcCanNfcIntroDestination(
    subcomponent: ViewModelComponent4
) {
    val presenter: FlowController = ViewModelProvider(subcomponent.viewModelStoreOwner())
        .get(ViewModelHolder::class)
        .getOrCreate(FlowController::class.java.name) { subcomponent.flowController() }
    // The intro screen also receives the presenter's instructions flow.
    NfcIntroScreen(
        state = presenter.state.viewStateValue(),
        flow = presenter.instructions(),
        onEventSent = presenter::handleEvents
    )
}

@Composable
private fun NfcCanNfcScannerDestination(
    subcomponent: ViewModelComponent4
) {
    val presenter: NfcPresenter = ViewModelProvider(subcomponent.viewModelStoreOwner())
        .get(ViewModelHolder::class)
        .getOrCreate(NfcPresenter::class.java.name) { subcomponent.presenter() }
    // Both scanner configurations come from the presenter and are read on every recomposition.
    val config: NfcScannerConfig = presenter.scannerConfig()
    val extraConfig: ExtraNfcScannerConfig = presenter.extraConfig()

    // The presenter itself is passed as context, and its effects flow is passed with the state and
    // events.
    NfcScannerScreen(
        state = presenter.stateHolder.viewStateValue(),
        config = config,
        extraConfig = extraConfig,
        context = presenter,
        flow = presenter.effects,
        handleEvents = presenter::handleEvents
    )
}
