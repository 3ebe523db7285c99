package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromLongScaled
import com.pelvonex.neworder.common.components.input.model.price.Step
import com.pelvonex.neworder.common.components.input.model.price.StepRule
import javax.inject.Inject

/**
 * Maps the price step rules in the order they came, since the last matching rule wins.
 */
internal class MapToDomainStepRules @Inject constructor() {

    fun map(
        stepRules: List<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.StepRule>
    ): List<StepRule> = stepRules.map { stepRule ->
        StepRule(
            fromStepValue = with(stepRule.fromStepValue) { value.fromLongScaled(scale) },
            step = Step(
                value = with(stepRule.step) { value.fromLongScaled(scale) },
                precision = stepRule.precision
            )
        )
    }
}
