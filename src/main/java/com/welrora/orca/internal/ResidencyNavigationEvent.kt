package com.welrora.orca.internal

/**
 * What the address residency screen hands the address coordinator.
 */
internal sealed interface ResidencyNavigationEvent : FlowDelegate {
    data object Back : ResidencyNavigationEvent

    data object Next : ResidencyNavigationEvent
}
