/*
 * Describes the loaded holdings page as two lists of named rows plus a disclaimer date kept as a
 * plain string.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal sealed interface HoldingsInfoState : InstrumentInfoContentState {

    @Immutable
    data class Content(
        val holdings: ImmutableList<Element>,
        val sectors: ImmutableList<Element>,
        val disclaimerDate: String,
    ) : HoldingsInfoState {
        /**
         * Holds the display string and the numeric Float as separate fields; neither is computed
         * from the other here.
         */
        data class Element(
            val name: String,
            val formattedValue: String,
            val value: Float
        )
    }
}
