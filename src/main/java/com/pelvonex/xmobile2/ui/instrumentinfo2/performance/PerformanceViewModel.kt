package com.pelvonex.xmobile2.ui.instrumentinfo2.performance

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.toPlainStringOrEmpty
import com.pelvonex.closepricechange.domain.model.InstrumentInfoChangeData
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change.InstrumentInfoChangeDataItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturn
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturnItem

import java.math.BigDecimal

fun InstrumentInfoChangeData.hasChangeData(): Boolean = hasAnyValue(this)

fun InstrumentInfoChangeData.hasShortTermData(): Boolean = hasShortTermValue(this)

fun InstrumentInfoChangeData.isLongTermEmpty(): Boolean = isLongTermValueEmpty(this)

fun InstrumentInfoChangeData.toChangeItems(): List<InstrumentInfoChangeDataItem> = buildChangeItems(this)

fun TotalReturn.toTotalReturnItems(): List<TotalReturnItem> = buildTotalReturnItems(this)

/**
 * Checks daily, weekly, three-month, six-month and yearly pips and price changes only; monthly
 * values are not consulted.
 */
private fun hasAnyValue(data: InstrumentInfoChangeData): Boolean {
    return listOfNotNull(
        data.dailyPips,
        data.weeklyPips,
        data.threeMonthlyPips,
        data.sixMonthlyPips,
        data.yearlyPips,
        data.dailyPriceChange,
        data.weeklyPriceChange,
        data.threeMonthlyPriceChange,
        data.sixMonthlyPriceChange,
        data.yearlyPriceChange
    ).isNotEmpty()
}

/**
 * True when any listed pips value is non-null, whatever the price changes hold.
 */
private fun hasShortTermValue(data: InstrumentInfoChangeData): Boolean {
    return listOfNotNull(
        data.dailyPips,
        data.weeklyPips,
        data.threeMonthlyPips,
        data.sixMonthlyPips,
        data.yearlyPips
    ).isNotEmpty()
}

/**
 * True only when every listed price-change value is null, even if pips are present.
 */
private fun isLongTermValueEmpty(data: InstrumentInfoChangeData): Boolean {
    return listOfNotNull(
        data.dailyPriceChange,
        data.weeklyPriceChange,
        data.threeMonthlyPriceChange,
        data.sixMonthlyPriceChange,
        data.yearlyPriceChange
    ).isEmpty()
}

/**
 * Empty text passes through so formatOrDash turns it into "-"; any other text must parse as a
 * BigDecimal or NumberFormatException is thrown.
 */
private fun toPlainDecimal(value: String): String {
    return if (value.isNotEmpty()) {
        BigDecimal(value).roundToCentsHalfUp().toPlainString()
    } else {
        value
    }
}

/**
 * Always returns six rows in fixed period order; a null value becomes "" via toPlainStringOrEmpty,
 * then "-" via formatOrDash.
 */
private fun buildChangeItems(data: InstrumentInfoChangeData): List<InstrumentInfoChangeDataItem> {
    val hasShortTermData = hasShortTermValue(data)
    val isLongTermEmpty = isLongTermValueEmpty(data)
    // Pips are shown when short-term values exist or no price change values are present
    val showPips = hasShortTermData || isLongTermEmpty

    // One flag drives every row, so pips are hidden only when all listed pips are null and some
    // price change exists.
    return listOf(
        InstrumentInfoChangeDataItem(
            period = R.string.kk,
            pips = data.dailyPips?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            priceChange = data.dailyPriceChange?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.pk,
            pips = data.weeklyPips?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            priceChange = data.weeklyPriceChange?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.lk,
            pips = data.monthlyPips?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            priceChange = data.monthlyPriceChange?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.ok,
            pips = data.threeMonthlyPips?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            priceChange = data.threeMonthlyPriceChange?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.nk,
            pips = data.sixMonthlyPips?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            priceChange = data.sixMonthlyPriceChange?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.mk,
            pips = data.yearlyPips?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            priceChange = data.yearlyPriceChange?.roundToCentsHalfUp().toPlainStringOrEmpty().formatOrDash(),
            isPipsVisible = showPips
        )
    )
}

/**
 * Always five rows; the first has no rate and the second no value, both fixed as "-".
 */
private fun buildTotalReturnItems(tr: TotalReturn): List<TotalReturnItem> {
    return listOf(
        TotalReturnItem(
            period = R.string.wk,
            value = toPlainDecimal(tr.firstValue).formatOrDash(),
            rate = "-"
        ),
        TotalReturnItem(
            period = R.string.tk,
            value = "-",
            rate = toPlainDecimal(tr.secondValue).formatOrDash()
        ),
        TotalReturnItem(
            period = R.string.vk,
            value = toPlainDecimal(tr.thirdValue).formatOrDash(),
            rate = toPlainDecimal(tr.thirdRate).formatOrDash()
        ),
        TotalReturnItem(
            period = R.string.sk,
            value = toPlainDecimal(tr.fourthValue).formatOrDash(),
            rate = toPlainDecimal(tr.fourthRate).formatOrDash()
        ),
        TotalReturnItem(
            period = R.string.uk,
            value = toPlainDecimal(tr.fifthValue).formatOrDash(),
            rate = toPlainDecimal(tr.fifthRate).formatOrDash()
        )
    )
}

/**
 * Only the empty string maps to "-"; blank or non-numeric text makes the BigDecimal constructor
 * throw NumberFormatException.
 */
private fun String.formatOrDash(): String {
    return if (isEmpty()) {
        "-"
    } else {
        BigDecimal(this).roundToCentsHalfUp().toPlainString()
    }
}
