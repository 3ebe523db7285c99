/*
 * Row model for an instrument's group header: name, description, profit totals and session type.
 * The expanded, checked, overlaid and summary-volume fields are var, so they can change in place,
 * which also changes data-class equality and hashCode.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.headers

import android.os.Parcelable
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstrumentHeader(
    var isExpanded: Boolean,
    var isChecked: Boolean,
    val instrumentId: String,
    val isGroupCheckboxAvailable: Boolean,
    val friendlyName: String,
    val assetClassLabel: String,
    val isDescriptionVisible: Boolean,
    val description: String,
    val totalProfit: BigDecimal?,
    val totalProfitPercentage: BigDecimal?,
    var isOverlaid: Boolean,
    var summaryVolume: BigDecimal,
    val sessionType: SessionType,
) : OpenPositionsBaseHeader(), Parcelable
