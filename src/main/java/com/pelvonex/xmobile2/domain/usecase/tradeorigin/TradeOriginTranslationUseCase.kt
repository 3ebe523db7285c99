/*
 * Turns a TradeOrigin into display text: getLabelResId picks a string resource for each origin,
 * and getLabel resolves that resource through the injected IStringFormatter. The class holds no
 * state beyond the formatter, so the two calls can be made in any order.
 */
package com.pelvonex.xmobile2.domain.usecase.tradeorigin

import javax.inject.Inject
import androidx.annotation.StringRes
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class TradeOriginTranslationUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : ITradeOriginTranslationUseCase {

    @StringRes
    override fun getLabelResId(origin: TradeOrigin): Int {
        // The when has no else branch, so adding a TradeOrigin value stops compilation here until
        // it gets its own resource; every origin maps to a distinct resource.
        return when (origin) {
            TradeOrigin.OTHER -> R.string.trade_origin_other
            TradeOrigin.XSTATION3 -> R.string.trade_origin_xstation3
            TradeOrigin.STOP_OUT -> R.string.trade_origin_stop_out
            TradeOrigin.BY_OTHER -> R.string.trade_origin_by_other
            TradeOrigin.MIRROR -> R.string.trade_origin_mirror
            TradeOrigin.CORRECTION -> R.string.trade_origin_correction
            TradeOrigin.PENDING -> R.string.trade_origin_pending
            TradeOrigin.SOCIAL -> R.string.trade_origin_social
            TradeOrigin.MANAGER -> R.string.trade_origin_manager
            TradeOrigin.MOBILE -> R.string.trade_origin_mobile
            TradeOrigin.XAPI -> R.string.trade_origin_xapi
            TradeOrigin.MAM -> R.string.trade_origin_mam
            TradeOrigin.MAM_MASTER -> R.string.trade_origin_mam_master
            TradeOrigin.XRISK -> R.string.trade_origin_xrisk
            TradeOrigin.QUICK_TRADE -> R.string.trade_origin_quick_trade
            TradeOrigin.XSTATION_MOBILE -> R.string.trade_origin_xstation_mobile
            TradeOrigin.FIX -> R.string.trade_origin_fix
            TradeOrigin.XSTATION5 -> R.string.trade_origin_xstation5
            TradeOrigin.SMARTWATCH -> R.string.trade_origin_smartwatch
            TradeOrigin.IOS -> R.string.trade_origin_ios
            TradeOrigin.ANDROID -> R.string.trade_origin_android
            TradeOrigin.FIXED_INCOME -> R.string.trade_origin_fixed_income
        }
    }

    override fun getLabel(origin: TradeOrigin): String {
        // Going through getLabelResId keeps the text and the resource id in agreement; the
        // formatter then turns the id into a string, so TradeOrigin.MOBILE gives whatever
        // trade_origin_mobile holds.
        @StringRes val labelResId = getLabelResId(origin)
        return stringFormatter.getString(labelResId)
    }
}
