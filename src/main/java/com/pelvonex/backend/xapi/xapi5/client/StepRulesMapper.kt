/*
 * Turns the step rules extracted from a ProtoResponse into StepRule records via
 * StepRuleMapper.fromProto, one per extracted element and in the same order.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.store.database.room.steprule.StepRule
import com.pelvonex.backend.xapi.xapi5.protocol.StepRuleMapper
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object StepRulesMapper : Function<ProtoResponse, List<StepRule>> {

    override fun apply(response: ProtoResponse): List<StepRule> =
        response.extractStepRules().map(StepRuleMapper::fromProto)
}
