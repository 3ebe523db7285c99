/*
 * Holds what the details screen displays: an optional header and an ordered list of title and
 * value rows. Both default to empty, so a fresh state shows only the top bar.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CashOperationDetailsState(
    val header: Header? = null,
    val details: ImmutableList<Row> = persistentListOf()
) : MviState {

    data class Header(
        val name: String,
        val type: InstrumentNameNew.Type,
        val logo: InstrumentNameNew.Logo,
        val subtitle: String?
    )

    data class Row(
        val title: String,
        val value: HistoryDetailRow.Type
    ) {
        override fun toString() = StringBuilder().append("Row").append('(')
            .append("title=").append(title)
            .append(", value=").append(value)
            .append(')').toString()

        /**
         * Mixes the title and value hashes with the factor 31 over the same two fields the
         * generated equals compares, so equal rows hash alike.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }
    }
}
