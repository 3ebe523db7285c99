/*
 * Navigation-compose helpers: one derives a short route name for a destination, the other
 * registers a screen with optional transitions.
 */
package com.welrora.orca.internal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Keeps only the text after the last dot, so "a.b.HomeScreen" gives "HomeScreen". A route with no
 * dot is returned whole, and a null route gives "not_set".
 */
internal fun NavDestination.getRouteName() =
    route?.substringAfterLast(".") ?: "not_set"

/**
 * The pop transitions default to the enter and exit lambdas, so back navigation reuses the forward
 * animations unless overridden. A null lambda leaves the NavHost's own transition in effect.
 */
internal fun NavGraphBuilder.screenComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        exitTransition,
    content: @Composable (AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit)
) {
    // Content is wrapped in a lambda so the back stack entry reaches it with the
    // AnimatedContentScope receiver kept.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = { content(it) }
    )
}
