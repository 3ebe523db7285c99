/*
 * Turns a list of step rules into contiguous price zones and optionally removes a no-go band from
 * them. The rules are sorted by their minimum. Each zone runs from its rule's minimum to the next
 * rule's minimum and uses the rule's step. With no rules, one default zone covering the whole
 * business range is used instead, with the precision as its step. createFlow wraps the resulting
 * zones in a BigDecimalFlow, while createZoneList returns the same zones directly.
 */
package com.pelvonex.calculator.domain.flow.price.pending.tp.factory

import com.pelvonex.calculator.domain.flow.BigDecimalFlow
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.instruments.domain.base.model.StepRule
import java.math.BigDecimal

class PendingTPSLFlowFactory : IPendingTPSLFlowFactory {

    /**
     * A zone's upper bound is the next rule's minValue. For the last rule there is no next rule,
     * so the bound is the business maximum of 10^16.
     */
    private fun resolveStepValue(nextStepRule: StepRule?): BigDecimal {
        return nextStepRule?.minValue ?: getMaxBusinessValue()
    }

    private fun createDefaultZones(precision: BigDecimal): List<Zone> {
        return listOf(Zone(getMinBusinessValue(), getMaxBusinessValue(), precision))
    }

    private fun prepareZoneList(stepRuleList: List<StepRule>, precision: BigDecimal, noGoZone: NoGoZone?): List<Zone> {
        // Sorting makes each zone end exactly where the following one begins. For example, rules
        // (min 0, step 0.01) and (min 1, step 0.1) give the zones [0, 1] with step 0.01 and [1,
        // 10^16] with step 0.1.
        val sorted = stepRuleList.sortedBy { it.minValue }
        val zones = sorted.mapIndexed { index, stepRule ->
            val nextRule = sorted.getOrNull(index + 1)
            Zone(stepRule.minValue, resolveStepValue(nextRule), stepRule.step)
        }

        // An empty rule list yields the single zone [0, 10^16] with precision as its step. The
        // no-go split below applies to either list.
        return (if (zones.isEmpty())
            createDefaultZones(precision)
        else
            zones).let {
            if (noGoZone != null)
                it.split(noGoZone)
            else
                it
        }
    }

    fun createFlow(
        stepRuleList: List<StepRule>,
        precision: BigDecimal,
        noGoZone: NoGoZone?,
    ): IBigDecimalFlow {

        return BigDecimalFlow(prepareZoneList(stepRuleList, precision, noGoZone))
    }

    fun createZoneList(
        stepRuleList: List<StepRule>,
        precision: BigDecimal,
        noGoZone: NoGoZone?,
        flow: IBigDecimalFlow
    ): List<Zone> {
        return prepareZoneList(stepRuleList, precision, noGoZone)
    }
}
