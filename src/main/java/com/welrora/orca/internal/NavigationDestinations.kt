package com.welrora.orca.internal

/**
 * Where an intro screen leads: on to the flow ([nextDestination]) or out of it ([finishDestination]).
 */
internal interface NavigationDestinations {
    fun nextDestination(): FlowDelegate

    fun finishDestination(): FlowDelegate
}
