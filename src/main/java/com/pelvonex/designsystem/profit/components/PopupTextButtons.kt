/*
 * Models the action area under a popup's text: either one primary button with an optional disabled
 * state, or a list of entries laid out by ButtonsArrangement.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import kotlinx.collections.immutable.ImmutableList

@Deprecated("Not in the core library. Should be moved to dashboard-common:page-profit:main:dashboard/ui/main/complete_setup")
sealed class PopupTextButtons {

    /**
     * enabled defaults to true; false is mapped to the disabled button state when rendered.
     */
    data class One(
        val text: String,
        val onClick: () -> Unit,
        val enabled: Boolean = true,
    ) : PopupTextButtons()

    data class More(
        val data: ImmutableList<ButtonsArrangementData>,
    ) : PopupTextButtons()
}
