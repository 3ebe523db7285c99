/*
 * Turns each DetailsFactory into the display text for its row from PositionExtendedDetails.
 * describe is the public entry point and hands off to a when over the factory objects. Each branch
 * formats the matching field with a scale, a date format or a currency suffix.
 */
@file:JvmName("DetailsFactoryKt")

package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator.PositionExtendedDetails
import com.pelvonex.utils.formatDotDateTimeSeconds
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import java.math.RoundingMode

/**
 * Decimals shown for conversion rates, so 1.234567 rounds HALF_UP to 1.2346.
 */
private const val CONVERSION_SCALE = 4

fun DetailsFactory.describe(
    state: PositionExtendedDetails,
    precision: Int,
    tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase,
) = state.formatValue(this, precision, tradeOriginTranslationUseCase)

/**
 * Because this when is an expression over a sealed type, it must cover every DetailsFactory
 * object, so an object added without a branch fails to compile.
 */
private fun PositionExtendedDetails.formatValue(
    factory: DetailsFactory,
    precision: Int,
    tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase
) = when (factory) {
    // setScale without a rounding mode throws ArithmeticException when the price has more decimals
    // than precision, and zero-pads a price that has fewer.
    MarketPriceFactory -> marketPrice.setScale(precision).toPlainString()
    CurrentConversion -> "${
        currentConversion?.setScale(CONVERSION_SCALE, RoundingMode.HALF_UP)?.toPlainString()
    } ${conversionCurrencies?.first}/${conversionCurrencies?.second}"

    OpenConversion -> "${
        openConversion?.setScale(CONVERSION_SCALE, RoundingMode.HALF_UP)?.toPlainString()
    } ${conversionCurrencies?.first}/${conversionCurrencies?.second}"

    OpenTime -> openTime.formatDotDateTimeSeconds
    Expiration -> expiration?.formatDotDateTimeSeconds ?: "-"
    // Money amounts are suffixed with the second currency of the conversion pair.
    OpenCommission -> "${openCommission.toPlainString()} ${conversionCurrencies?.second}"
    CloseCommission -> "${closeCommission.toPlainString()} ${conversionCurrencies?.second}"
    NetProfitPercent -> "${netProfitPercent.roundToCentsHalfUp().toPlainString()}%"
    GrossProfit -> "${grossProfit.roundToCentsHalfUp().toPlainString()} ${conversionCurrencies?.second}"
    Margin -> "${margin.toPlainString()} ${conversionCurrencies?.second}"
    Swap -> "${swap.toPlainString()} ${conversionCurrencies?.second}"
    PositionId -> positionId.toString()
    OrderId -> orderId.toString()
    // A null comment is shown as an empty string.
    Comment -> comment.orEmpty()
    NominalValue -> contractValue.toPlainString()
    OpenOrigin -> tradeOriginTranslationUseCase.getLabel(openOrigin)
    RolloverValue -> "${
        rolloverValue.roundToCentsHalfUp().toPlainString() ?: "-"
    } ${conversionCurrencies?.second}"

    RolloverNextDate -> rolloverNextDate?.formatDotDateTimeSeconds ?: "-"
}
