/*
 * Navigation over a NavHostController: NavHostNavigator forwards each call to the controller and
 * turns a CoordinatorElement's NavigationConfig into NavOptions. navigate applies the element's
 * own config and pops nothing extra. replaceWith also pops the current route, inclusively, unless
 * the chosen config brings its own pop rule. A null config gives options with single-top and state
 * restoring both off.
 */
package com.welrora.orca.internal

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

/**
 * Moves between the screens of the navigation graph.
 */
interface Navigator2 {
    val currentDestination: NavDestination?

    fun addOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener)

    fun navigate(element: CoordinatorElement)

    fun navigateTo(route: String, options: NavOptions?)

    fun navigateBack()

    /** Opens [element] in place of the current screen. */
    fun replaceWith(element: CoordinatorElement, config: NavigationConfig?)
}

internal class NavHostNavigator(private val navController: NavHostController) : Navigator2 {

    override val currentDestination: NavDestination? get() = navController.currentDestination

    override fun addOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) =
        navController.addOnDestinationChangedListener(listener)

    override fun navigate(element: CoordinatorElement) = navigateTo(element.route, element.navigationConfig)

    override fun navigateTo(route: String, options: NavOptions?) = navController.navigate(route, options)

    override fun navigateBack() {
        navController.popBackStack()
    }

    override fun replaceWith(element: CoordinatorElement, config: NavigationConfig?) {
        // This is read before navigating. With no current destination or no route, popUpTo is
        // null, so the replacement acts like a plain navigate.
        val current = navController.currentDestination?.route
        // A config passed in replaces the element's config as a whole; the two are not merged. For
        // example, with a null config, an element config without popUpToConfig and current route
        // "a", the element's route opens and "a" is popped inclusively.
        navigateTo(element.route, (config ?: element.navigationConfig).toNavOptions(popUpTo = current))
    }

    /**
     * This private overload is picked when the second argument is a NavigationConfig? rather than
     * NavOptions?, as in navigate.
     */
    private fun navigateTo(route: String, config: NavigationConfig?) =
        navigateTo(route, config.toNavOptions(popUpTo = null))

    /** The config's options; with no pop rule of its own, [popUpTo] (inclusive) is popped. */
    private fun NavigationConfig?.toNavOptions(popUpTo: String?): NavOptions {
        val pop = this?.popUpToConfig
        return NavOptions.Builder()
            .setLaunchSingleTop(this?.singleTop == true)
            .setRestoreState(this?.shouldRestoreState == true)
            .apply {
                // The config's own pop rule is checked first, so it wins over popUpTo. When
                // neither is set, nothing is popped.
                when {
                    pop != null -> setPopUpTo(pop.route, pop.inclusive, pop.saveState)
                    popUpTo != null -> setPopUpTo(popUpTo, true)
                }
            }
            .build()
    }
}
