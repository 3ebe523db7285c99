package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator

/**
 * Public Topbar API types, each a plain value holder.
 */
interface Topbar {

    /**
     * Only name is required; every other field defaults to a bare, enabled single-line entry.
     */
    data class Instrument(
        val name: String,
        val type: InstrumentNameNew.Type = InstrumentNameNew.Type.NoBadge,
        val logo: InstrumentNameNew.Logo? = null,
        val indicator: BadgeIndicator.MarketState? = null,
        val subtitle: String? = null,
        val subtitleMaxLines: Int = 1,
        val change: InstrumentNameNew.Value? = null,
        val profit: InstrumentNameNew.Value? = null,
        val enabled: Boolean = true
    )



    /**
     * Trailing item: either a ready icon button or arbitrary caller-supplied content.
     */
    sealed class Element {

        data class Icon(
            val icon: ProfitIcon,
            val onClick: () -> Unit,
            val state: ButtonIconNew.State = ButtonIconNew.State.ENABLED,
            val showBadgeIndicator: Boolean = false
        ) : Element()

        /**
         * Slot renders whatever composable the caller passes.
         */
        data class Slot(val slot: @Composable () -> Unit) : Element()
    }

    enum class Padding {
        S,
        M
    }

}
