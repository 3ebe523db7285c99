package com.pelvonex.neworder.cfd.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromLongScaled
import com.pelvonex.neworder.cfd.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cfd.domain.model.ticket.input.MarketConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLimitConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cfd.domain.model.topbar.DisplayAssetClass
import com.pelvonex.neworder.cfd.domain.model.topbar.TopbarData
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.price.Step
import com.pelvonex.neworder.common.components.input.model.price.StepRule
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.Decimal
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.GetTicketConfigurationResponse
import javax.inject.Inject

/**
 * Builds the CFD ticket's configuration from the service's answer; a missing answer fails.
 */
internal class MapTicketConfigurationToDomain @Inject constructor(
    private val sessionTypeDomain: MapToSessionTypeDomain,
) {
    fun map(response: GetTicketConfigurationResponse?): TicketConfig {
        // A null response throws IllegalStateException with this message. After the check,
        // response is smart-cast, so no field access below needs a null guard.
        checkNotNull(response) { "GetTicketConfiguration response not set" }
        return TicketConfig(
            topbarData = TopbarData(
                displayAssetClass = when (response.displayAssetClass) {
                    // Only CFD and SYNTH are named; any other asset class value becomes UNKNOWN.
                    pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.DisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> DisplayAssetClass.CFD
                    pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.DisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> DisplayAssetClass.SYNTH
                    else -> DisplayAssetClass.UNKNOWN
                },
                instrumentName = response.instrumentName,
                description = response.description,
                sessionType = sessionTypeDomain.map(response.sessionType)
            ),
            inputsConfigs = InputsConfigs(
                marketConfig = with(response.marketConfig) {
                    // with exposes the market config's fields, so sizeConfig and the others here
                    // are read from response.marketConfig.
                    MarketConfig(
                        sizeConfig = sizeConfig.toDomain(),
                        takeProfitConfig = takeProfitConfig.toDomain(),
                        stopLossConfig = stopLossConfig.toDomain()
                    )
                },
                stopLimitConfig = with(response.stopLimitConfig) {
                    StopLimitConfig(
                        sizeConfig = sizeConfig.toDomain(),
                        priceConfig = priceConfig.toDomain(),
                        takeProfitConfig = takeProfitConfig.toDomain(),
                        stopLossConfig = stopLossConfig.toDomain()
                    )
                }
            ),
            defaultTab = when (response.defaultTab) {
                // Only the stop-limit tab is named; any other value opens the market tab.
                pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.TicketTab.TICKET_TAB_STOP_LIMIT -> TicketTab.STOP_LIMIT
                else -> TicketTab.MARKET
            },
            accountCurrency = response.accountCurrency
        )
    }

    /**
     * Volume and amount share the InputConfig converter but are wrapped in their own
     * SizeInputConfig kind; allowAmountInvestment is copied as given.
     */
    private fun pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SizeConfig.toDomain() = SizeConfig(
        volume = SizeInputConfig.Volume(volume.toDomain()),
        amount = SizeInputConfig.Amount(amount.toDomain()),
        allowAmountInvestment = allowAmountInvestment
    )

    /**
     * Every bound is converted with toBigDecimal without a presence check, so an unset Decimal
     * field is converted from its default instance.
     */
    private fun pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.InputConfig.toDomain() = InputConfig(
        default = defaultValue.toBigDecimal(),
        min = min.toBigDecimal(),
        max = max.toBigDecimal(),
        step = step.toBigDecimal(),
        precision = precision
    )

    /**
     * Only the default price has a presence check. When hasDefaultValue is false, the default is
     * null rather than a converted default instance.
     */
    private fun pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.PriceInputConfig.toDomain() = PriceInputConfig(
        default = if (hasDefaultValue()) defaultValue.toBigDecimal() else null,
        min = min.toBigDecimal(),
        max = max.toBigDecimal(),
        stepRules = stepRulesList.toDomain()
    )

    /**
     * enabled is copied as given; the bounds and step rules are mapped even when it is false.
     */
    private fun pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.TakeProfitConfig.toDomain() = TakeProfitConfig(
        enabled = enabled,
        min = min.toBigDecimal(),
        max = max.toBigDecimal(),
        stepRules = stepRulesList.toDomain()
    )

    /**
     * Same shape as take profit, plus the trailing stop flag, which is also copied as given.
     */
    private fun pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.StopLossConfig.toDomain() = StopLossConfig(
        enabled = enabled,
        min = min.toBigDecimal(),
        max = max.toBigDecimal(),
        stepRules = stepRulesList.toDomain(),
        trailingStopEnabled = trailingStopEnabled
    )

    /**
     * map keeps the rules in the order the service sent them.
     */
    private fun List<pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.StepRule>.toDomain() = map { stepRule ->
        StepRule(
            fromStepValue = stepRule.fromStepValue.toBigDecimal(),
            step = Step(value = stepRule.step.toBigDecimal(), precision = stepRule.precision)
        )
    }

    /**
     * The single point where every decimal of this response is built, from the message's value and
     * scale through fromLongScaled.
     */
    private fun Decimal.toBigDecimal() = value.fromLongScaled(scale)
}
