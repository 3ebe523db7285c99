/*
 * Models the instrument info screen as exactly one of three states: loading, error, or content
 * holding header data and a list of content types. Every case is marked immutable for Compose.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType

@Immutable
sealed interface InstrumentInfoState : MviState {
    @Immutable
    data object Loading : InstrumentInfoState

    @Immutable
    data class Content(
        val headerData: InstrumentInfoHeaderViewState,
        val contentTypes: List<TypeWithName>,
    ) : InstrumentInfoState {

        /**
         * Pairs each content type with the display name shown for it.
         */
        @Immutable
        data class TypeWithName(
            val type: InstrumentInfoContentType,
            val name: String,
        )
    }

    @Immutable
    data object Error : InstrumentInfoState
}
