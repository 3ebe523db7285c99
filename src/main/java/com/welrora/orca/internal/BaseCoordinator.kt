/*
 * Builds the first navigation element of a flow from a start effect, leaving the concrete element
 * to subclasses through handleEffect. createStep accepts only Effects.StartEffect and throws
 * IllegalArgumentException for any other effect. initialState and createInitialState both return a
 * new default screen with the shared config below. analyticsContext hands out one
 * AnalyticsContext2 instance, created once per coordinator.
 */
package com.welrora.orca.internal

internal abstract class BaseCoordinator : NavigationCoordinatorContract {
    private val flow: AnalyticsContext2 = AnalyticsContext2("biometrics")
    /**
     * Shared by both initial-state members so they build identical default screens: full-screen,
     * single-top, and popping up to a default screen with inclusive set.
     */
    private val defaultConfig = NavigationConfig(
        fullScreen = true,
        singleTop = true,
        popUpToConfig = TransitionPolicy(
            destination = CoordinatorElement.Screens.DefaultScreen(),
            inclusive = true,
        ),
    )

    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement {
        // The check also smart-casts navigationEffect, which lets the StartEffect extension below
        // be called on it.
        if (navigationEffect !is Effects.StartEffect) throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")

        return navigationEffect.handleEffect()
    }

    override val initialState: CoordinatorElement
        get() = CoordinatorElement.Screens.DefaultScreen(config = defaultConfig)

    protected fun createInitialState(): CoordinatorElement =
        CoordinatorElement.Screens.DefaultScreen(config = defaultConfig)

    override val analyticsContext: AnalyticsContext2
        get() = flow

    protected abstract fun Effects.StartEffect.handleEffect(): CoordinatorElement
}
