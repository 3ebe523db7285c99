/*
 * Turns instrument, fund, leverage and market data into the display text of an information row,
 * choosing the text by which factory object is the receiver. createInformationItem is the entry
 * point: getValueText picks the top value through an exhaustive when over the sealed factory
 * types. getZeroCommissionNote adds a starred bottom note only for commission rows when
 * limited-turnover zero commission applies. The same flag appends an asterisk to percent
 * commission and minimum commission values, so those markers and the note appear together. Many
 * missing or empty values fall back to a dash.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.instruments.ISubAssetClassTranslationUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import com.pelvonex.xmobile2.domain.models.commission.type.CommissionType
import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import com.pelvonex.xmobile2.domain.models.instrumentinfo.InstrumentInfo
import com.pelvonex.xmobile2.domain.models.leverage.Leverage
import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import java.math.RoundingMode

/**
 * Every argument is passed on to getValueText even though each factory reads only some of them, so
 * callers must supply all sources, all non-null.
 */
fun InformationItemFactory.createInformationItem(
    stringFormatter: IStringFormatter,
    instrument: Instrument,
    leverage: Leverage,
    instrumentInfo: InstrumentInfo,
    fundSelector: FundSelector,
    marketIdentifier: MarketIdentifier,
    stockZeroCommissionLimitedTurnover: Boolean,
    subAssetClassTranslationUseCase: ISubAssetClassTranslationUseCase,
    fundamentals: Fundamentals
): InformationItem {
    return createItem(
        topValue = getValueText(
            instrument = instrument,
            stringFormatter = stringFormatter,
            instrumentInfo = instrumentInfo,
            fundSelector = fundSelector,
            fundamentals = fundamentals,
            leverage = leverage,
            marketIdentifier = marketIdentifier,
            stockZeroCommissionLimitedTurnover = stockZeroCommissionLimitedTurnover,
            subAssetClassTranslationUseCase = subAssetClassTranslationUseCase
        ),
        bottomValue = getZeroCommissionNote(stringFormatter, stockZeroCommissionLimitedTurnover)
    )

}

/**
 * Returns "*" when the limited-turnover flag is set and an empty string otherwise, so the result
 * can be appended straight onto a value.
 */
private fun getLimitedTurnoverMarker(stockZeroCommissionLimitedTurnover: Boolean) =
    if (stockZeroCommissionLimitedTurnover) "*" else ""

private fun InformationItemFactory.getZeroCommissionNote(
    stringFormatter: IStringFormatter,
    stockZeroCommissionLimitedTurnover: Boolean
): String? {
    // Only commission rows get the note; for any other factory, or when the flag is off, null
    // leaves bottomValueVisible false.
    return if (this is CommissionValue && stockZeroCommissionLimitedTurnover) {
        "*" + stringFormatter.getString(R.string.m5)
    } else {
        null
    }
}

/**
 * For example, value 0.2 as PERCENT with the flag set gives "0.2%*", while VALUE with 5 gives "5"
 * followed by the commission currency; only PERCENT carries the marker.
 */
private fun getCommissionText(
    instrumentInfo: InstrumentInfo,
    stockZeroCommissionLimitedTurnover: Boolean
) = when (instrumentInfo.commissionType) {
    CommissionType.VALUE -> "${instrumentInfo.commissionValue.toPlainString()} ${instrumentInfo.commissionCurrency}"
    CommissionType.PERCENT -> "${instrumentInfo.commissionValue.toPlainString()}%${
        getLimitedTurnoverMarker(
            stockZeroCommissionLimitedTurnover
        )
    }"

    // PERCENT_CLIENT and NULL both render a dash rather than a number.
    CommissionType.PERCENT_CLIENT -> "-"
    CommissionType.PIPS_PER_LOT -> "${instrumentInfo.commissionValue.toPlainString()} Pips"
    CommissionType.NULL -> "-"
}

/**
 * A zero-commission promotion puts its remaining nominal amount, formatted with precision 0, into
 * a template; Invalid yields an empty string, not a dash.
 */
private fun getPromotionText(
    promotion: Promotion,
    stringFormatter: IStringFormatter
) = when (promotion) {
    is Promotion.ZeroCommission -> stringFormatter.getFormattedString(
        R.string.Qu,
        promotion.nominalValuePromotionLeft.formatWithPrecision(0)
    )

    is Promotion.Invalid -> ""
}

/**
 * Public mapping from swap type to a label resource; PIPS and UNKNOWN share one resource.
 */
fun getSwapTypeStringRes(swapType: SwapType): Int = when (swapType) {
    SwapType.PERCENTAGE -> R.string.Zk
    SwapType.PERCENTAGE_MARKET_PRICE -> R.string.al
    SwapType.PIPS, SwapType.UNKNOWN -> R.string.bl
}

@Suppress("CyclomaticComplexMethod")
private fun InformationItemFactory.getValueText(
    instrument: Instrument,
    stringFormatter: IStringFormatter,
    instrumentInfo: InstrumentInfo,
    fundSelector: FundSelector,
    fundamentals: Fundamentals,
    leverage: Leverage,
    marketIdentifier: MarketIdentifier,
    stockZeroCommissionLimitedTurnover: Boolean,
    subAssetClassTranslationUseCase: ISubAssetClassTranslationUseCase
): String {
    // Exhaustive when over the sealed factory subclasses: adding a subclass fails to compile until
    // it gets a branch here.
    return when (this) {
        is AssetClassItemFactory -> stringFormatter.getString(
            instrument.assetClass.getNameRes(
                instrument.category
            )
        )

        is SizeOfOnePip -> instrument.pipsSettings.pipSize.toPlainString()
        is SubClassItemFactory -> subAssetClassTranslationUseCase.translateSubAssetClass(
            instrument.subAssetClass
        )

        is NominalValueDirect -> "${instrument.contractSize.roundToCentsHalfUp().toPlainString()} ${instrument.currency}"
        is NominalValuePattern -> stringFormatter.getStringWithData(
            R.string.Gj,
            mapOf("value" to instrument.contractSize.roundToCentsHalfUp().toPlainString())
        )

        is MinPositionSize -> instrument.lotsSettings.marketVolumeParameters.let {
            // Rounds the minimum volume half-up to the configured precision and keeps trailing
            // zeros, so a minimum of 1 with precision 2 gives "1.00".
            val scale = it.precision
            it.min.setScale(scale, RoundingMode.HALF_UP).toPlainString()
        }

        is MaxPositionSize -> instrument.lotsSettings.marketVolumeParameters.let {
            // Unlike the minimum, trailing zeros are stripped: a maximum of 100 with precision 2
            // becomes 100.00, then 1E+2, and toPlainString turns that into "100".
            val scale = it.precision
            it.max.setScale(scale, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString()
        }

        is Exchange -> return marketIdentifier.code
        is Isin -> instrument.marketCode.takeIf {
            // An empty market code shows a dash instead of blank text.
            it.isNotEmpty()
        } ?: "-"

        is SwapFactory -> {
            // Long and short swap values are put into one template under the keys longValue and
            // shortValue.
            stringFormatter.getStringWithData(
                R.string.cl,
                mapOf(
                    "longValue" to instrumentInfo.swapLong.toPlainString(),
                    "shortValue" to instrumentInfo.swapShort.toPlainString()
                )
            )
        }

        is MinimumOrderSize -> "${instrumentInfo.minimumOrderSize} ${instrument.currency}"
        is CurrencyItemFactory -> instrument.currency
        is LeverageInformationItem ->
            "${leverage.ratio} (${
                leverage.margin
                    .roundToCentsHalfUp().toPlainString()
            }%)"

        is ShortSelling ->
            if (instrumentInfo.shortSellingAllowed) {
                // The resource is chosen by whether short selling is allowed.
                stringFormatter.getString(R.string.T4)
            } else {
                stringFormatter.getString(R.string.S4)
            }

        is MinimumCommission ->
            "${instrumentInfo.minimumCommission.roundToCentsHalfUp().toPlainString()} ${instrumentInfo.commissionCurrency}${
                getLimitedTurnoverMarker(
                    stockZeroCommissionLimitedTurnover
                )
            }"

        is CommissionValue ->
            getCommissionText(
                instrumentInfo,
                stockZeroCommissionLimitedTurnover
            )

        is Expiration ->
            stringFormatter.getStringWithData(
                R.string.Fj,
                mapOf("value" to instrumentInfo.expiration.toString())
            )

        is DistributionType -> fundSelector.distributionType ?: return "-"
        is MonthlyTurnoverPromotion ->
            getPromotionText(instrumentInfo.promotion, stringFormatter)

        is SubClassEtfItemFactory ->
            getFundClassText(stringFormatter, fundSelector.fundClass)

        is SustainabilityForEtf -> {
            // Null and empty sustainability both fall back to a dash; the ETF row reads the fund
            // selector, while the STC row below reads fundamentals.
            fundSelector.sustainability?.takeIf { it.isNotEmpty() } ?: "-"
        }

        is SustainabilityForStc -> {
            fundamentals.sustainability?.takeIf { it.isNotEmpty() } ?: "-"
        }
    }
}

/**
 * Maps fund class codes 0 to 3 to label resources; null and any other code reuse the resource for
 * code 0.
 */
private fun getFundClassText(stringFormatter: IStringFormatter, fundClass: Int?) = when (fundClass) {
    0 -> stringFormatter.getString(R.string.Cj)
    1 -> stringFormatter.getString(R.string.Aj)
    2 -> stringFormatter.getString(R.string.Bj)
    3 -> stringFormatter.getString(R.string.zj)
    else -> stringFormatter.getString(R.string.Cj)
}
