package com.pelvonex.portfolio.common.ui.component

import com.pelvonex.designsystem.profit.components.Table
import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue

import kotlinx.collections.immutable.ImmutableList

/**
 * Groups the payload types one instrument list row is built from. The nested types are independent
 * of one another.
 */
sealed interface InstrumentListContent {

    sealed class State {
        data object Enabled : State()

        data object Disabled : State()
    }

    /**
     * A Type value is exactly one variant, so a row gets either a clickable button or a value
     * block, never both.
     */
    sealed class Type {

        data class Button(
            val onButtonClick: () -> Unit,
        ) : Type()

        /**
         * Represent payload for value + subtitle type
         *
         * @param value primary value to be displayed
         * @param subtitle secondary value displayed under value
         * @param valueAdditionalInfo additional value info, which will be displayed under the value
         * @param subtitleAdditionalInfo additional value info, which will be displayed under the subtitle
         */
        @Immutable
        data class Values(
            val value: ReturnValue,
            val subtitle: ReturnValue?,
            val valueAdditionalInfo: String? = null,
            val subtitleAdditionalInfo: String? = null,
        ) : Type()
    }

    @Immutable
    data class Logo(
        val image: ProfitImageType,
    )

    @Immutable
    data class Instrument(
        val name: String,
        val subtitle: String,
        val badgeText: String?,
    )

    /**
     * None hides the details table. Visible carries its label and value pairs as an immutable
     * list.
     */
    sealed class Details {

        data object None : Details()

        @Immutable
        data class Visible(
            val tableDetails: ImmutableList<Table.Details>,
        ) : Details()
    }
}
