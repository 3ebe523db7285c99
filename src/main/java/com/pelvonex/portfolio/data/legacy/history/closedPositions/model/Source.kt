/*
 * Maps a nullable integer type id to a parcelable sealed set of sources and turns each source into
 * a localized label. fromId sends ids 1 through 6 to fixed objects, null to MyTrades and any other
 * value to Unknown carrying that id, so every input yields a Source. toLabel is an extension
 * declared in the companion; it needs an IStringFormatter and matches exhaustively over the sealed
 * subtypes.
 */
package com.pelvonex.portfolio.data.legacy.history.closedPositions.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Source(
    @SuppressLint("ParcelCreator") private val typeId: Int?,
) : Parcelable {

    @Parcelize
    data object IB : Source(typeId = 1)

    @Parcelize
    data object MasterIB : Source(typeId = 2)

    @Parcelize
    data object MAM : Source(typeId = 3)

    @Parcelize
    data object SavingsPortfolio : Source(typeId = 4)

    @Parcelize
    data object Social : Source(typeId = 5)

    @Parcelize
    data object EMoney : Source(typeId = 6)

    @Parcelize
    data object MyTrades : Source(typeId = null)

    @Parcelize
    @SuppressLint("ParcelCreator")
    data class Unknown(val id: Int) : Source(typeId = id)

    companion object {
        /**
         * For example, fromId(7) returns Unknown(7), which as a data class equals any other
         * Unknown(7).
         */
        fun fromId(typeId: Int?): Source {
            return when (typeId) {
                1 -> IB
                2 -> MasterIB
                3 -> MAM
                4 -> SavingsPortfolio
                5 -> Social
                6 -> EMoney
                null -> MyTrades
                else -> Unknown(typeId)
            }
        }

        fun Source.toLabel(stringFormatter: IStringFormatter): String {
            // Unknown fills the "value" placeholder with its id as text, so Unknown(7) passes "7".
            return when (this) {
                EMoney -> stringFormatter.getString(R.string.rC)
                IB -> stringFormatter.getString(R.string.mC)
                MAM -> stringFormatter.getString(R.string.oC)
                MasterIB -> stringFormatter.getString(R.string.nC)
                MyTrades -> stringFormatter.getString(R.string.jC)
                SavingsPortfolio -> stringFormatter.getString(R.string.pC)
                Social -> stringFormatter.getString(R.string.qC)
                is Unknown -> stringFormatter.getStringWithData(R.string.sC, mapOf("value" to id.toString()))
            }
        }
    }

}
