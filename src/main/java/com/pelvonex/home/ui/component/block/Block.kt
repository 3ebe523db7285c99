/*
 * Models the content of a home block as one of two states: a Product with a title, an optional
 * subtitle, two optional values and a list of instrument logos, or a Promo with a title, a
 * subtitle and an optional drawable icon.
 */
package com.pelvonex.home.ui.component.block

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

interface Block {
    @Immutable
    sealed class State {
        data class Product(
            val title: String,
            val subtitle: String? = null,
            val firstValue: BlockValue? = null,
            val secondValue: BlockValue? = null,
            val logos: ImmutableList<LogoItem> = persistentListOf(),
            val otherCount: Int? = null,
        ) : State() {
            /**
             * One logo in a Product; its value is optional and the badge indicator is hidden
             * unless set.
             */
            data class LogoItem(
                val type: InstrumentLogoNew.Type,
                val value: BlockValue? = null,
                val isBadgeIndicatorVisible: Boolean = false,
            )
        }

        data class Promo(
            val title: String,
            val subtitle: String,
            @DrawableRes val icon: Int?,
        ) : State()
    }
}
