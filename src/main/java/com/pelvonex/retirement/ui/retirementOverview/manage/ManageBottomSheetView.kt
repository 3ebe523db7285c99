/*
 * Shows a bottom sheet that lists the manage actions held in a ManageBottomSheetState, with a
 * close button in the footer. Each action is a row with an icon, a title, an optional subtitle and
 * an enabled flag. Tapping a row passes that item's status to the caller's callback. The close
 * button calls onCloseClick directly.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.ManageConfigurationItemState
import com.pelvonex.retirementAccount.domain.model.PayoutState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString


@Composable
fun ManageBottomSheetView(
    state: ManageBottomSheetState,
    onManageActionItemClick: (ManageConfigurationItemState) -> Unit,
    onCloseClick: () -> Unit
) {
    // The state's header becomes the sheet title, and the rows appear in the same order as
    // state.manageActionItems.
    BottomSheet(
        title = state.header,
        bodySlot = {
            Column {
                // Separators go only between rows, so index 0 gets none; three items draw two
                // separators.
                state.manageActionItems.forEachIndexed { index, manageActionItem ->
                    if (index != 0) {
                        SeparatorNew()
                    }
                    // The click lambda is remembered with the item and the callback as keys, so it
                    // is rebuilt only when one of them changes.
                    ActionListItem(
                        text = manageActionItem.title,
                        subtitle = manageActionItem.subtitle?.simple(),
                        enabled = manageActionItem.isEnabled,
                        verticalPadding = ActionListItem.Paddings.L,
                        horizontalPadding = ActionListItem.Paddings.L,
                        slotStart = {
                            IconNew(
                                icon = manageActionItem.icon,
                                size = IconNew.Size.M,
                                color = getIconTint(manageActionItem.isEnabled)
                            )
                        },
                        onClick = remember(manageActionItem, onManageActionItemClick) {
                            {
                                // An item whose status is null gets a click that does nothing, so
                                // the callback only ever receives a non-null state.
                                manageActionItem.status?.let(onManageActionItemClick)
                            }
                        }
                    )
                }
            }
        },
        footerSlot = {
            ButtonNew(
                text = lokaliseString(R.string.fO),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onCloseClick,
                modifier = Modifier.fillMaxWidth()
            )
        },
    )
}

/**
 * Picks the theme's enabled or disabled icon colour from the row's enabled flag. It must be
 * composable because it reads AppTheme tokens.
 */
@Composable
private fun getIconTint(isEnabled: Boolean): Color {
    val icon = AppTheme.tokensNew.icon
    return if (isEnabled) icon.enabled else icon.disabled
}

@Preview(showBackground = true)
@Composable
private fun ManageBottomSheetViewPreview() {
    // Wraps the sample sheet content in the preview theme so the design tokens resolve.
    AppThemePreview {
        ComposableSingletonsManageBottomSheetViewKt.manageSheetContent()
    }
}
