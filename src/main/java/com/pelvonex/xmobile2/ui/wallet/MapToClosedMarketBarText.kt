package com.pelvonex.xmobile2.ui.wallet

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

/**
 * The text of the wallet lists' closed-market bar for an instrument's current session, with the
 * texts the order screens' market bar shows; null while the market is open (no bar).
 */
class MapToClosedMarketBarText @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    operator fun invoke(sessionType: SessionType): String? = when (sessionType) {
        SessionType.CLOSED -> stringFormatter.getString(R.string.market_closed)
        SessionType.PRE_OPEN -> stringFormatter.getString(R.string.market_pre_open)
        SessionType.LOBBY -> stringFormatter.getString(R.string.market_closed_lobby)
        else -> null
    }
}
