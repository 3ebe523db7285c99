/*
 * Returns a lobby warning block for the confirmation details, or null for any other session type.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.neworder.market

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.warning.WarningType

/**
 * The lobby warning, shown while the instrument's session is in the lobby.
 */
internal class CreateLobbyWarning(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * Only SessionType.LOBBY gives a warning; every other session type, including any added later,
     * gives null.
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
