/*
 * Compares rows of the opened positions list, where instrument, position and action-button rows
 * all share one base header type. Each pair of rows is matched by checking its header type first
 * and then its id. When a row changes, the payload is a Bundle that holds the new header under
 * that same id as key, so the receiver can find the updated row by id.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import android.os.Bundle
import android.os.Parcelable
import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.ActionButtonsHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.InstrumentHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionsBaseHeader

object InstrumentHeaderDiff : BaseDiffCallback<OpenPositionsBaseHeader>() {

    /**
     * Items count as the same only when both have the same header type and id: instrumentId, or
     * openPositionId for position rows. Mixed header types never match.
     */
    override fun areItemsTheSame(
        oldItem: OpenPositionsBaseHeader,
        newItem: OpenPositionsBaseHeader
    ) = if (oldItem is InstrumentHeader && newItem is InstrumentHeader) {
        oldItem.instrumentId == newItem.instrumentId
    } else if (oldItem is OpenPositionHeader && newItem is OpenPositionHeader) {
        oldItem.openPositionId == newItem.openPositionId
    } else if (oldItem is ActionButtonsHeader && newItem is ActionButtonsHeader) {
        oldItem.instrumentId == newItem.instrumentId
    } else {
        false
    }

    /**
     * The payload key matches the id used in areItemsTheSame: instrumentId for instrument and
     * action rows, openPositionId for position rows.
     */
    override fun getChangePayload(
        oldItem: OpenPositionsBaseHeader,
        newItem: OpenPositionsBaseHeader
    ): Any {
        return if (oldItem is InstrumentHeader && newItem is InstrumentHeader) {
            Bundle().apply {
                // The cast needs every header subtype to also be Parcelable, because putParcelable
                // only accepts Parcelable values.
                putParcelable(newItem.instrumentId, newItem as Parcelable)
            }
        } else if (oldItem is OpenPositionHeader && newItem is OpenPositionHeader) {
            Bundle().apply {
                putParcelable(newItem.openPositionId, newItem as Parcelable)
            }
        } else if (oldItem is ActionButtonsHeader && newItem is ActionButtonsHeader) {
            Bundle().apply {
                putParcelable(newItem.instrumentId, newItem as Parcelable)
            }
        } else {
            // Mismatched header types give an empty Bundle instead of null, so the non-null Any
            // return type holds.
            Bundle()
        }
    }
}
