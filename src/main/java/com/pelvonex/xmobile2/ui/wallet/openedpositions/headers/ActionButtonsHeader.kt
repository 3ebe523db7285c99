/*
 * Row model for an instrument's action buttons: close and modify flags, the instrument id, session
 * state and optional closed-market text.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.headers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButtonsHeader(
    val closedMarketBarText: String?,
    val isModifyVisible: Boolean,
    val isModifyAvailable: Boolean,
    val isCloseAvailable: Boolean,
    val instrumentId: String,
    val isSessionPreOpenOrClosed: Boolean,
) : OpenPositionsBaseHeader(), Parcelable
