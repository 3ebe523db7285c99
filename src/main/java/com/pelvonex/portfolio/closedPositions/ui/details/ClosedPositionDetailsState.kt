/*
 * Immutable MVI state for the details screen, made of an optional instrument header and an ordered
 * list of title/value rows.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class ClosedPositionDetailsState(
    val instrument: Instrument? = null,
    val details: ImmutableList<Row> = persistentListOf()
) : MviState {
    data class Row(
        val title: String,
        val value: HistoryDetailRow.Type
    )

    data class Instrument(
        val name: String,
        val badge: InstrumentNameNew.Type.Badge,
        val logo: InstrumentNameNew.Logo,
        val subtitle: String
    )
}
