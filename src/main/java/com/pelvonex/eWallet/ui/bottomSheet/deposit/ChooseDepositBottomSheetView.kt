/*
 * Draws the deposit method picker as a bottom sheet with a title, a close button in the header,
 * and two tappable rows for bank transfer and own transfer. The view holds no state, and every tap
 * is passed straight to a lambda supplied by the caller. Both rows share the same layout: a
 * MethodIcon tile at the start, localized text and subtitle, and a trailing next arrow. A
 * separator sits between the two rows.
 */
package com.pelvonex.eWallet.ui.bottomSheet.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Each callback runs on its own control only: the close button, the first row or the second row.
 */
@Composable
fun ChooseDepositBottomSheetView(
    onCloseClick: () -> Unit,
    onBankTransferClick: () -> Unit,
    onOwnTransferClick: () -> Unit,
) {
    // The title and all row texts come from lokaliseString with resource ids, so the shown text
    // depends on the localization resources.
    BottomSheet(
        title = lokaliseString(com.pelvonex.localizations.R.string.vb),
        headerEndSlot = {
            ButtonIconNew(
                icon = ProfitIcons.Close.icon,
                style = ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
                size = ButtonIconNew.Size.M,
                onClick = onCloseClick,
            )
        },
        bodySlot = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // First row, for bank transfer, with the bank icon. The whole row is clickable and
                // calls onBankTransferClick.
                ActionListItem(
                    text = lokaliseString(com.pelvonex.localizations.R.string.tb),
                    subtitle = lokaliseString(com.pelvonex.localizations.R.string.ub).simple(),
                    verticalPadding = ActionListItem.Paddings.L,
                    slotStart = { MethodIcon(ProfitIcons.Bank.icon) },
                    slotEnd = {
                        IconNew(
                            icon = ProfitIcons.Next.icon,
                            size = IconNew.Size.M,
                        )
                    },
                    onClick = onBankTransferClick,
                )

                // Divider between the two rows. The order in the Column is bank transfer, then
                // separator, then own transfer.
                SeparatorNew()

                // Second row, for own transfer, with the transfer icon and the same padding and
                // trailing arrow as the first row.
                ActionListItem(
                    text = lokaliseString(com.pelvonex.localizations.R.string.wb),
                    subtitle = lokaliseString(com.pelvonex.localizations.R.string.xb).simple(),
                    verticalPadding = ActionListItem.Paddings.L,
                    slotStart = { MethodIcon(ProfitIcons.Transfer.icon) },
                    slotEnd = {
                        IconNew(
                            icon = ProfitIcons.Next.icon,
                            size = IconNew.Size.M,
                        )
                    },
                    onClick = onOwnTransferClick,
                )
            }
        }
    )
}

/**
 * The modifier order matters. Size is fixed first, then clip sets the rounded shape, so the
 * background that follows fills only the rounded tile. Padding comes last, so it insets the icon
 * inside the tile instead of growing the tile.
 */
@Composable
internal fun MethodIcon(icon: ProfitIcon) {
    Box(
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(AppTheme.tokensNew.surface.primary)
            .padding(AppTheme.dimens.paddingXs),
        contentAlignment = Alignment.Center,
    ) {
        IconNew(
            icon = icon,
            size = IconNew.Size.M,
        )
    }
}

/**
 * Renders the sheet inside AppThemePreview with empty callbacks, so taps in the preview do
 * nothing.
 */
@Composable
private fun Preview() {
    AppThemePreview {
        ChooseDepositBottomSheetView(onCloseClick = {}, onBankTransferClick = {}, onOwnTransferClick = {})
    }
}
