/*
 * Turns the calculator part of a market-order-details update into the domain CalculatorData:
 * available funds, market value, an optional conversion rate and the session type. map builds each
 * piece in turn. It hands the market value and the rate to private helpers and the session type to
 * the injected MapToSessionTypeDomain. An unset market value throws IllegalStateException, so a
 * caller never gets a partial CalculatorData.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromLongScaled
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.ConversionRate
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.MarketValue
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.CalculatorData
import com.pelvonex.bigdecimal.domain.ext.fromCents
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Calculator
import javax.inject.Inject

internal class MapCalculatorToDomain @Inject constructor(
    private val mapToSessionTypeDomain: MapToSessionTypeDomain
) {

    fun map(
        calculator: Calculator
    ): CalculatorData {
        // Available funds are read without a presence check, so a message lacking them maps
        // protobuf's default instance.
        val availableFunds = with(calculator.availableFunds) {
            CurrencyValue(
                value = amount.fromCents(),
                currency = currency
            )
        }

        val marketValue: MarketValue = mapMarketValue(calculator.marketValue)
        // An unset protobuf message field still returns a default instance. Without this check, a
        // missing rate would become a ConversionRate built from empty defaults instead of null.
        val conversionRate: ConversionRate? = if (calculator.hasConversionRate()) {
            mapConversionRate(calculator.conversionRate)
        } else null

        return CalculatorData(
            availableFunds = availableFunds,
            marketValue = marketValue,
            conversionRate = conversionRate,
            sessionType = calculator.sessionType.let(mapToSessionTypeDomain::map)
        )
    }

    private fun mapConversionRate(
        conversionRate: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.ConversionRate
    ): com.pelvonex.neworder.cash.domain.model.ticket.calculator.ConversionRate {
        // The quoted currency becomes the account currency and the base currency the instrument
        // currency. The value is rebuilt from the unscaled long and its scale.
        return com.pelvonex.neworder.cash.domain.model.ticket.calculator.ConversionRate(
            accountCurrency = conversionRate.quotedCurrency,
            instrumentCurrency = conversionRate.baseCurrency,
            value = with(conversionRate.rate) { value.fromLongScaled(scale) }
        )
    }

    private fun mapMarketValue(
        marketValue: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.MarketValue
    ): MarketValue {
        // One currency yields Single; two yield Pair, with the instrument-currency and
        // account-currency values kept apart.
        return when (marketValue.resultCase) {
            pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.MarketValue.ResultCase.MARKETVALUE -> {
                MarketValue.Single(
                    value = CurrencyValue(
                        value = marketValue.marketValue.amount.fromCents(),
                        currency = marketValue.marketValue.currency
                    )
                )
            }
            pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.MarketValue.ResultCase.MARKETVALUEINTWOCURRENCIES -> {
                MarketValue.Pair(
                    valueInInstrumentCurrency = CurrencyValue(
                        value = marketValue.marketValueInTwoCurrencies.marketValueInInstrumentCurrency.amount.fromCents(),
                        currency = marketValue.marketValueInTwoCurrencies.marketValueInInstrumentCurrency.currency
                    ),
                    valueInAccountCurrency = CurrencyValue(
                        value = marketValue.marketValueInTwoCurrencies.marketValueInAccountCurrency.amount.fromCents(),
                        currency = marketValue.marketValueInTwoCurrencies.marketValueInAccountCurrency.currency
                    )
                )
            }
            // The null branch makes the when exhaustive for the platform-typed enum; both cases
            // abort the whole map call.
            pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.MarketValue.ResultCase.RESULT_NOT_SET, null -> throw IllegalStateException(
                "MarketValue not set"
            )
        }
    }
}
