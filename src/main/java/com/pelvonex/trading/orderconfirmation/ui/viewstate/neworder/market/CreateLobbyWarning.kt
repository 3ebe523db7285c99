/*
 * Maps a session type to an optional lobby warning item whose text comes from the localized string
 * resources.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.market

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning.WarningType
import javax.inject.Inject

/**
 * The lobby warning, shown while the instrument's session is in the lobby.
 */
class CreateLobbyWarning @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * Only SessionType.LOBBY yields a warning; every other session type gives null, which the new
     * market order view state passes straight on as the confirmation's warning.
     */
    fun create(sessionType: SessionType): ConfirmationDetailsItem.Warning? =
        if (sessionType == SessionType.LOBBY) {
            ConfirmationDetailsItem.Warning(
                content = stringFormatter.getString(R.string.order_confirmation_lobby_warning),
                type = WarningType.LOBBY,
            )
        } else {
            null
        }
}
