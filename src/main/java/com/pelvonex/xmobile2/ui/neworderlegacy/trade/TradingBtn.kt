/*
 * Holds the immutable display model for one trading button.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.trade

import androidx.annotation.StringRes
import com.pelvonex.calculator.domain.model.ButtonType
import java.math.BigDecimal

/**
 * precision is the price's BigDecimal scale, and btnText is a resource id chosen by buy or sell
 * side and type.
 */
internal data class TradingBtn(val price: BigDecimal,
                               val priceVisibility: Boolean,
                               val pip: Int,
                               val precision: Int,
                               val enabled: Boolean,
                               @StringRes val btnText: Int,
                               val type: ButtonType
)
