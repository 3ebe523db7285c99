/*
 * Renders a bottom sheet offering two transfer choices, external and own, each as a list row. Each
 * row's enabled flag and icon tint come from the matching field of ChooseTransferTypeState. The
 * view holds no state of its own: taps on the rows and on the header close button go straight to
 * the caller's callbacks. Two previews feed the same view an all-disabled and an all-enabled
 * state.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChooseTransferTypeBottomSheetView(
    state: ChooseTransferTypeState,
    onCloseClick: () -> Unit,
    onOwnTransferClick: () -> Unit,
    onExternalTransferClick: () -> Unit,
) {
    // The title and both row labels come from lokaliseString, using keys from the shared
    // localizations module rather than this package's resources.
    BottomSheet(
        title = lokaliseString(
            com.pelvonex.localizations.R.string.Gb
        ),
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
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // External transfer is listed first. Both of its icons take their tint from
            // tintForEnabledState with the same flag that is passed to enabled, so the icon colour
            // always matches the row's enabled state.
            ActionListItem(
                text = lokaliseString(com.pelvonex.localizations.R.string.Fb),
                enabled = state.isExternalTransferEnabled,
                verticalPadding = ActionListItem.Paddings.L,
                slotStart = {
                    IconNew(
                        icon = ProfitIcons.Up.icon,
                        size = IconNew.Size.M,
                        color = tintForEnabledState(state.isExternalTransferEnabled),
                    )
                },
                slotEnd = {
                    IconNew(
                        icon = ProfitIcons.Next.icon,
                        size = IconNew.Size.M,
                        color = tintForEnabledState(state.isExternalTransferEnabled),
                    )
                },
                onClick = onExternalTransferClick
            )
            SeparatorNew()
            // The own-transfer row mirrors the external row but is keyed on isOwnTransferEnabled.
            // The two flags are independent, so either row can be enabled while the other is
            // disabled.
            ActionListItem(
                text = lokaliseString(com.pelvonex.localizations.R.string.Hb),
                enabled = state.isOwnTransferEnabled,
                verticalPadding = ActionListItem.Paddings.L,
                slotStart = {
                    IconNew(
                        icon = ProfitIcons.Transfer.icon,
                        size = IconNew.Size.M,
                        color = tintForEnabledState(state.isOwnTransferEnabled),
                    )
                },
                slotEnd = {
                    IconNew(
                        icon = ProfitIcons.Next.icon,
                        size = IconNew.Size.M,
                        color = tintForEnabledState(state.isOwnTransferEnabled)
                    )
                },
                onClick = onOwnTransferClick
            )
        }
        }
    )
}

/**
 * Renders the view with both options off, which shows the disabled tint on every row icon.
 */
@Composable
private fun ChooseTransferTypeBottomSheetViewPreviewDisabled() {
    AppThemePreview {
        ChooseTransferTypeBottomSheetView(
            state = useChooseTransferTypePreviewEmptyState(),
            onCloseClick = {},
            onOwnTransferClick = {},
            onExternalTransferClick = {},
        )
    }
}

@Composable
private fun ChooseTransferTypeBottomSheetViewPreviewEnabled() {
    AppThemePreview {
        ChooseTransferTypeBottomSheetView(
            state = useChooseTransferTypePreviewAllEnabledState(),
            onCloseClick = {},
            onOwnTransferClick = {},
            onExternalTransferClick = {},
        )
    }
}

/**
 * Picks the icon colour from theme tokens: true gives the enabled token and false the disabled
 * one. It is marked composable because it reads AppTheme.
 */
@Composable
private fun tintForEnabledState(enabled: Boolean) =
    if (enabled) {
        AppTheme.tokensNew.icon.enabled
    } else {
        AppTheme.tokensNew.icon.disabled
    }

/**
 * Plain helpers that build fixed states for the previews; unlike tintForEnabledState, they are not
 * composable.
 */
private fun useChooseTransferTypePreviewEmptyState() = ChooseTransferTypeState(
    isOwnTransferEnabled = false,
    isExternalTransferEnabled = false,
)

private fun useChooseTransferTypePreviewAllEnabledState() = ChooseTransferTypeState(
    isOwnTransferEnabled = true,
    isExternalTransferEnabled = true,
)
