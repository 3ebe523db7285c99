package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

/**
 * The workflow's graph: one screen that opens the workflow's session while it shows the workflow
 * loading screen; the workflow's modules run as products of their own after it.
 */
internal fun NavGraphBuilder.workflowGraph(subcomponent: FlowSubcomponent) {
    navigation(
        startDestination = NavigationDestination.Workflow.Start.route,
        route = "NavigationDestination.Workflow::class.java",
    ) {
        composable(NavigationDestination.Workflow.Start.route) {
            WorkflowStartDestination(subcomponent)
        }
    }
}

@Composable
private fun WorkflowStartDestination(subcomponent: FlowSubcomponent) {
    val screen = remember(subcomponent) { subcomponent.screenComponentBuilder.build() }
    val router = ViewModelProvider(screen.viewModelStoreOwner)[ViewModelHolder::class]
        .getOrCreate(ScreenRouter::class.java.name) { screen.router }
    val state = remember { ErrorScreenConfig().initialState }
    WorkflowLoadingScreen(state) { event ->
        when (event) {
            TitleEvent.Third -> router.start()
            TitleEvent.First, TitleEvent.Second -> router.cancel()
        }
    }
}
