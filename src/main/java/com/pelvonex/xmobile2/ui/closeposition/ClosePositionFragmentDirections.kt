/*
 * Builds NavDirections values that pair an action id with an argument Bundle for leaving the
 * close-position screen. The companion's toChartSettings wraps the instrument id in a private data
 * class, and a second private class also carries an Indicator.
 */
package com.pelvonex.xmobile2.ui.closeposition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import java.io.Serializable

/**
 * Directions class for ClosePositionFragment fragments
 *
 * Function:
 * - [toChartSettings] creates an [NavDirections] to the chart settings
 */
class ClosePositionFragmentDirections private constructor() {

    private data class PositionPartialClosingToChartSettings(
        val instrumentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.y7

        /**
         * A new Bundle is built on every read, so edits to one returned Bundle never reach the
         * next.
         */
        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                outBundle.putString("instrumentId", instrumentId)

                return outBundle
            }
    }

    private data class PositionPartialClosingToEditIndicators(
        val instrumentId: String,
        val indicator: Indicator
    ) : NavDirections {
        override val actionId: Int = R.id.pw

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("instrumentId", instrumentId)

                // The test looks at the Indicator class, not the instance, so the branch is fixed
                // by how Indicator is declared. Parcelable is tried first, so a type implementing
                // both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Indicator::class.java)) {
                    result.putParcelable("indicator", indicator as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Indicator::class.java)) {
                    result.putSerializable("indicator", indicator as Serializable)
                } else {
                    // Reached when Indicator implements neither interface; the exception surfaces
                    // when arguments is read, not when the object is built.
                    throw UnsupportedOperationException(Indicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    companion object {
        fun toChartSettings(instrumentId: String): NavDirections = PositionPartialClosingToChartSettings(instrumentId)
    }
}
