package com.pelvonex.calculator.domain.flow.price.market.tp.factory

import com.pelvonex.calculator.domain.flow.BigDecimalFlow
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.instruments.domain.base.model.StepRule
import java.math.BigDecimal

/**
 * Builds [BigDecimalFlow] instances and zone lists from a set of [StepRule] instances.
 */
class TPSLFlowFactory : ITakeProfitPriceFlowFactory {

    /**
     * Creates a [BigDecimalFlow] configured with the provided rules.
     *
     * @param stepRuleList rules that define the zones.
     * @param precision step of the default zone used when there are no rules.
     * @param noGoZone optional zone to exclude.
     */
    fun createFlow(
        stepRuleList: List<StepRule>,
        precision: BigDecimal,
        noGoZone: NoGoZone?
    ): BigDecimalFlow {
        val zoneList = prepareZoneList(stepRuleList, precision, noGoZone)
        return BigDecimalFlow(
            zoneList = zoneList
        )
    }

    /**
     * Produces the zone list used to initialise [BigDecimalFlow]; [flow] is not used.
     */
    fun createZoneList(
        stepRuleList: List<StepRule>,
        precision: BigDecimal,
        noGoZone: NoGoZone?,
        flow: IBigDecimalFlow
    ): List<Zone> = prepareZoneList(stepRuleList, precision, noGoZone)

    private fun prepareZoneList(
        stepRuleList: List<StepRule>,
        precision: BigDecimal,
        noGoZone: NoGoZone?
    ): List<Zone> {
        // Sorting is required because each zone's max is taken from the next rule's minValue;
        // unsorted rules would give zones whose max lies below their min. Rules with equal
        // minValue give a zone with min equal to max.
        val sortedRules = stepRuleList.sortedBy { it.minValue }

        // Each zone ends where the next rule starts; the last one ends at the max business value.
        val zoneList = sortedRules.mapIndexed { index, stepRule ->
            Zone(
                min = stepRule.minValue,
                max = resolveRulePrecision(sortedRules.getOrNull(index + 1)),
                step = stepRule.step
            )
        }.ifEmpty {
            // With no rules, a single zone spans 0 to 10^16 using precision as its step.
            createDefaultZoneList(precision)
        }

        // The no-go zone is applied to the default zone as well as to rule-based zones.
        return noGoZone?.let { zoneList.excludeNoGoZones(it) } ?: zoneList
    }

    /**
     * For rules starting at 0 (step 0.01) and 10 (step 0.1), zones are [0, 10] with step 0.01 and
     * [10, 10^16] with step 0.1.
     */
    private fun resolveRulePrecision(nextStepRule: StepRule?): BigDecimal =
        nextStepRule?.minValue ?: getMaxBusinessValue()

    private fun createDefaultZoneList(precision: BigDecimal): List<Zone> = listOf(
        Zone(
            min = getMinBusinessValue(),
            max = getMaxBusinessValue(),
            step = precision
        )
    )
}
