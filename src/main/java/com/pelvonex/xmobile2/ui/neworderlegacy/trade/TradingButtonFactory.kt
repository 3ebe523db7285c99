/*
 * Turns a ButtonState and a price into a TradingBtn by picking the label resource from the side
 * and button type. It shows the price only for PRICE buttons and enables the button only when both
 * the state and the calculator allow it.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.trade

import androidx.annotation.StringRes
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.localizations.R
import java.math.BigDecimal

internal object TradingButtonFactory {

    /**
     * Any type not listed here, PRICE among them, falls back to the default buy label.
     */
    @StringRes
    private fun getBuyTextRes(buttonType: ButtonType): Int =
            when (buttonType) {
                ButtonType.UNKNOWN_STOP_LOSS -> R.string.av
                ButtonType.UNKNOWN_TAKE_PROFIT -> R.string.bv
                ButtonType.NO_COVERAGE_IN_STOCK -> R.string.Iu
                ButtonType.SHORT_SELLING_NOT_AVAILABLE -> R.string.Uu
                ButtonType.LIMIT -> R.string.iu
                ButtonType.STOP -> R.string.ju
                ButtonType.INSUFFICIENT_LIQUIDITY -> R.string.Du
                else -> R.string.hu
            }

    /**
     * Shares the buy side's labels except for LIMIT, STOP and the fallback.
     */
    @StringRes
    private fun getSellTextRes(buttonType: ButtonType): Int =
            when (buttonType) {
                ButtonType.UNKNOWN_STOP_LOSS -> R.string.av
                ButtonType.UNKNOWN_TAKE_PROFIT -> R.string.bv
                ButtonType.NO_COVERAGE_IN_STOCK -> R.string.Iu
                ButtonType.SHORT_SELLING_NOT_AVAILABLE -> R.string.Uu
                ButtonType.LIMIT -> R.string.Su
                ButtonType.STOP -> R.string.Tu
                ButtonType.INSUFFICIENT_LIQUIDITY -> R.string.Du
                else -> R.string.Ru
            }

    /**
     * Sends the call to the buy or sell table depending on which side is being built.
     */
    @StringRes
    private fun getTextRes(buttonType: ButtonType, isBuyButton: Boolean): Int =
            if (isBuyButton) {
                getBuyTextRes(buttonType)
            } else {
                getSellTextRes(buttonType)
            }

    /**
     * For example, a price of 1.23450 has scale 5, so precision is 5, and an enabled state with
     * isCalculatorValid false still gives enabled = false.
     */
    fun create(pipPosition: Int, isBuyButton: Boolean, buttonState: ButtonState, price: BigDecimal, isCalculatorValid : Boolean) =
            TradingBtn(
                    price = price,
                    priceVisibility = buttonState.type == ButtonType.PRICE,
                    pip = pipPosition,
                    enabled = buttonState.isEnabled && isCalculatorValid,
                    btnText = getTextRes(buttonState.type, isBuyButton),
                    precision = price.scale(),
                    type = buttonState.type
            )
}
