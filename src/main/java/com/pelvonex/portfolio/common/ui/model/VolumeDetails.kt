/*
 * Pairs an aggregated volume with its step size and an optional stepper, which is absent by
 * default.
 */
package com.pelvonex.portfolio.common.ui.model

import java.math.BigDecimal

data class VolumeDetails(
    val aggregatedValue: BigDecimal,
    val stepperDetails: StepperDetails? = null,
    val step: BigDecimal,
)
