/*
 * Builds ChartLevel overlay lines for a price chart from either an open position or a pending
 * order. Both overloads follow the same path: they compose a label, place the line at the entry
 * price, pick a side-dependent style for the normal view and a fixed style for full screen, and
 * pass the selection flag and click callback through unchanged. The object holds no state.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.chartlevel

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatWithUnits
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.toOperationCode
import com.pelvonex.calculator.ui.getSideAttr
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xmobile2.ui.chart.level.ChartLevel
import com.pelvonex.xmobile2.ui.chart.level.LevelStyle
import com.pelvonex.xmobile2.ui.chart.level.StyleParameters
import java.math.BigDecimal

object ChartLevelFactory {

    fun toChartLevel(
        openPosition: OpenPosition,
        currency: String,
        profit: BigDecimal,
        bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
        fullScreen: Boolean,
        selected: Boolean,
        click: (Boolean) -> Unit = {},
    ): ChartLevel {
        // Volume uses toPlainString so a BigDecimal such as 1E+1 shows as 10 rather than in
        // exponent form.
        val text = "${
            profit.formatWithUnits(bigDecimalTranslationUseCase)
        } $currency | ${openPosition.volume.toPlainString()}"
        // Converting to Float drops digits beyond Float precision; the line sits at the position's
        // open price.
        val value = openPosition.openPrice.toFloat()
        // Only the normal style varies with buy or sell side; the full-screen style is the same
        // for every level.
        val style = StyleParameters(openPosition.side.getSideAttr(), R.attr.R2, LevelStyle.LABEL_LEFT)
        val styleOnFs =
            StyleParameters(R.attr.O2, R.attr.R2, LevelStyle.LABEL_LEFT_VALUE_RIGHT)
        return ChartLevel(
            text,
            value,
            true,
            fullScreen,
            false,
            style,
            styleOnFs,
            selected = selected,
            click = click,
        )
    }

    fun toChartLevel(
        pendingOrder: PendingOrder,
        operationCodesTexts: Map<OperationCode?, String>,
        fullScreen: Boolean,
        selected: Boolean,
        click: (Boolean) -> Unit = {},
    ): ChartLevel {
        // A map miss yields null, which the string template renders as the literal text null.
        val text = "${operationCodesTexts[pendingOrder.toOperationCode()]} | ${
            pendingOrder.volume.toPlainString()
        }"
        // Pending orders are placed at their requested open price, converted to Float like
        // positions.
        val value = pendingOrder.openPrice.toFloat()
        val style = StyleParameters(pendingOrder.side.getSideAttr(), R.attr.R2, LevelStyle.LABEL_LEFT)
        val styleOnFs =
            StyleParameters(R.attr.O2, R.attr.R2, LevelStyle.LABEL_LEFT_VALUE_RIGHT)
        return ChartLevel(
            text,
            value,
            true,
            fullScreen,
            false,
            style,
            styleOnFs,
            selected = selected,
            click = click,
        )
    }
}
