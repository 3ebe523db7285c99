/*
 * Turns an order origin into a localized label. Every origin except UNKNOWN is paired with a
 * string resource, and format resolves it through the string formatter, falling back to "-" when
 * no resource exists.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.closedPositions.domain.model.Origin
import javax.inject.Inject

internal class MapOriginToString @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Origin is matched exhaustively with no else branch, so adding an enum value fails to compile
     * until it gets an entry here; only UNKNOWN yields null.
     */
    private fun Origin.toStringResId(): Int? {
        return when (this) {
            Origin.XSTATION -> R.string.lw
            Origin.STOP_OUT -> R.string.vw
            Origin.BY_OTHER -> R.string.zw
            Origin.MIRROR -> R.string.Aw
            Origin.CORRECTION -> R.string.Bw
            Origin.PENDING_SL_TP -> R.string.Cw
            Origin.SOCIAL -> R.string.Dw
            Origin.MANAGER -> R.string.Ew
            Origin.MOBILE -> R.string.Fw
            Origin.XAPI -> R.string.mw
            Origin.XRISK -> R.string.pw
            Origin.SOCIAL_QUICKTRADE -> R.string.qw
            Origin.XSTATION_MOBILE -> R.string.rw
            Origin.FIX -> R.string.sw
            Origin.XSTATION5 -> R.string.tw
            Origin.CYPRUS_MIGRATION -> R.string.kw
            Origin.XSTATION_MOBILE_IOS -> R.string.ww
            Origin.XSTATION_MOBILE_ANDROID -> R.string.xw
            Origin.INSTITUTIONAL_LIGHTNING -> R.string.Gw
            Origin.EMONEY -> R.string.yw
            Origin.REFER_A_FRIEND -> R.string.Hw
            Origin.UNKNOWN -> null
        }
    }

    /**
     * For example, UNKNOWN gives null, the let block is skipped, and the result is "-".
     */
    fun format(origin: Origin): String {
        return origin.toStringResId()?.let { stringFormatter.getString(it) } ?: "-"
    }
}
