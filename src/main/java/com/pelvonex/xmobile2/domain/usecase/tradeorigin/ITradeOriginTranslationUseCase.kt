/*
 * Contract for turning a TradeOrigin into either a string resource id or its resolved label text.
 */
package com.pelvonex.xmobile2.domain.usecase.tradeorigin

import androidx.annotation.StringRes
import com.pelvonex.calculator.domain.model.TradeOrigin

interface ITradeOriginTranslationUseCase {

    @StringRes
    fun getLabelResId(origin: TradeOrigin): Int

    fun getLabel(origin: TradeOrigin): String
}
