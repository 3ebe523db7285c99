/*
 * Converts a stored step rule into the domain StepRules, turning the numeric id into a string and
 * ordering steps by ascending fromStepValue.
 */
package com.pelvonex.xmobile2.data.steprules.mapper

import com.pelvonex.instruments.domain.base.model.StepRules
import com.pelvonex.store.database.room.steprule.StepRule

internal fun StepRule.toStepRules(): StepRules {
    return StepRules(
        id = id.toString(),
        name = name,
        steps = steps.sortedBy { it.fromStepValue }
            .map { com.pelvonex.instruments.domain.base.model.StepRule(it.fromStepValue, it.step) })
}
