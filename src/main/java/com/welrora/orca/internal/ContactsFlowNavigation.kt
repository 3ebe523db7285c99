/*
 * Registers the contacts flow in a Compose navigation graph. A nested graph, which starts at the
 * contacts route, holds one composable. That composable gets a screen scope stored against its
 * back stack entry and renders the contacts details from that scope's presenter state and effects.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavGraphBuilder.addContactsFlow(subcomponent: ScreenComponent5) {
    val route = CoordinatorElement.ContactsFlowRoute.route
    val navGraphBuilder = NavGraphBuilder(
        provider = provider,
        startDestination = route,
        route = "NavigationDestination.ContactsFlow::class.java"
    )
    navGraphBuilder.composable(route = CoordinatorElement.ContactsFlowRoute.route) { entry ->
        renderContactsDetails(subcomponent, entry)
    }
    destination(navGraphBuilder)
}

@Composable
private fun renderContactsDetails(subcomponent: ScreenComponent5, entry: NavBackStackEntry) {
    // Taking the ViewModel from the entry ties the holder's lifetime to this destination on the
    // back stack.
    val scope = ViewModelProvider(entry)
        .get(ViewModelHolder::class)
        .getOrCreate("" + CountrySelectCoordinator::class.java.name) { subcomponent.presenter }

    val viewState = scope.presenter.viewStateValue()
    ContactsDetailsContent(
        viewState as ContactsDetailsState,
        scope.effectHandler.effects,
        scope::handle,
    )
}
