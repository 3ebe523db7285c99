package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

/**
 * The bank account verification's graph: its intro, then the status screen that opens the bank's
 * page, at the routes its coordinator leads to.
 */
internal fun NavGraphBuilder.bavFlowGraph(subcomponent: KycScreenComponent) {
    navigation(
        startDestination = subcomponent.navigationCoordinator.initialState.route,
        route = "NavigationDestination.Workflow::class.java",
    ) {
        composable(CoordinatorElement.Simple.Idle.route) {
            BavIntroDestination(subcomponent.bavStartIntroPresenter)
        }
        composable(CoordinatorElement.Simple.Nothing.route) {
            BavStatusDestination(subcomponent.bavPresenter)
        }
    }
}

@Composable
private fun BavIntroDestination(presenter: BavStartIntroPresenter) {
    IntroScreen(state = presenter.presenter.viewStateValue(), onEvent = presenter::handleEvent)
}

@Composable
private fun BavStatusDestination(presenter: BavPresenter) {
    BavStatusScreen(state = presenter.state.viewStateValue(), onEventSent = presenter::handle)
}
