package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.store.database.room.steprule.Step
import com.pelvonex.store.database.room.steprule.StepRule
import proto.Xstation

class StepRuleMapper {

    companion object {
        /**
         * timestamp is the local clock at mapping time, not a message value. Step order follows
         * the message's steps list.
         */
        fun fromProto(protoMessage: Xstation.XStepRule): StepRule {
            with(protoMessage) {
                return StepRule(
                        id = id.toString(),
                        name = name,
                        steps = stepsList.map { Step(fromStepValue = fromCompressedToBigDecimal(it.fromStepValue), step = fromCompressedToBigDecimal(it.step)) }.toList(),
                        timestamp = System.currentTimeMillis())
            }
        }
    }
}
