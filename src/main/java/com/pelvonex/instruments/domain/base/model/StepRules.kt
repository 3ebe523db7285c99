package com.pelvonex.instruments.domain.base.model

/**
 * A named set of step rules.
 */
data class StepRules(
    val id: String,
    val name: String,
    val steps: List<StepRule>
)
