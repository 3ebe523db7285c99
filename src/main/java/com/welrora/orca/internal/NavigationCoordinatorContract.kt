/*
 * Extends StepFactory2 with coordinator state; by default className is the runtime class name and
 * handles rejects every flow.
 */
package com.welrora.orca.internal

interface NavigationCoordinatorContract : StepFactory2 {

    val initialState: CoordinatorElement
    val analyticsContext: AnalyticsContext2
    val className: String
        get() = javaClass.name

    /** Whether this coordinator runs [flow]. */
    fun handles(flow: FirstFlow): Boolean = false
}
