package com.welrora.orca.internal

/**
 * Defines the parameters for navigating to a screen within the SDK.
 *
 * @property fullScreen If `true`, the destination screen is shown full screen.
 *
 * @property singleTop If `true`, launching this screen is treated as a single-top operation.
 *
 * @property shouldRestoreState If `true`, the state of the previous screen of the same type is restored.
 *
 * @property popUpToConfig Specifies the navigation stack manipulation rules to apply when navigating
 * to this screen.
 * */
public data class NavigationConfig(
    val fullScreen: Boolean = false,
    val singleTop: Boolean = false,
    val shouldRestoreState: Boolean = false,
    val popUpToConfig: TransitionPolicy? = null
)
