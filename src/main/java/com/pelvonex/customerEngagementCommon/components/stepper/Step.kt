package com.pelvonex.customerEngagementCommon.components.stepper

/**
 * One step of a [Stepper]: its title and the line under it.
 */
data class Step(
    val title: String,
    val subtitle: String,
)
