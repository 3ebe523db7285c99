package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon

interface TabBar {

    /**
     * Sealed, so a when over Tab must cover Text, Slot and Icon; adding a variant breaks every
     * exhaustive when.
     */
    sealed interface Tab {
        val enabled: Boolean

        data class Text(
            val text: String,
            val slotStart: (@Composable (Color) -> Unit)?,
            val slotEnd: (@Composable (Color) -> Unit)?,
            override val enabled: Boolean,
        ) : Tab

        data class Slot(
            override val enabled: Boolean,
            val content: @Composable (TabItemSlotScope.() -> Unit),
        ) : Tab

        /**
         * Only Icon has defaults; Text and Slot need every argument, enabled included.
         */
        data class Icon(
            val icon: ProfitIcon,
            val tint: Color? = null,
            val contentDescription: String? = null,
            val badgeIndicator: BadgeIndicator.Type? = null,
            val badgeIndicatorEnabled: Boolean = true,
            override val enabled: Boolean = true,
        ) : Tab
    }

}
