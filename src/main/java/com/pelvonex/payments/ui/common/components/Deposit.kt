/*
 * Builds a vertical list of three tappable action rows, each with a localized title and subtitle
 * and an icon in a rounded tinted box, with light dividers between them. Deposit only lays out the
 * rows and passes each tap to the matching callback from its caller, keeping no state of its own.
 * TypeOfOrderItem maps one row onto the design system's ActionListItem, and the preview renders
 * the list with no-op callbacks.
 */
package com.pelvonex.payments.ui.common.components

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
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Row order is fixed: the Plus icon row calls onDepositClick, the Transfer icon row calls
 * onTransferClick and the Down icon row calls onWithdrawClick.
 */
@Composable
fun Deposit(
    onDepositClick: () -> Unit,
    onTransferClick: () -> Unit,
    onWithdrawClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Titles and subtitles are resolved through lokaliseString during composition, so they
        // arrive at TypeOfOrderItem as plain strings.
        TypeOfOrderItem(
            title = lokaliseString(R.string.dy),
            subtitle = lokaliseString(R.string.cy),
            icon = ProfitIcons.Plus.icon,
            onClick = onDepositClick
        )
        // Separators sit only between rows, so there is none above the first row or below the
        // last.
        SeparatorNew(type = SeparatorNew.Type.LIGHT)
        TypeOfOrderItem(
            title = lokaliseString(R.string.fy),
            subtitle = lokaliseString(R.string.ey),
            icon = ProfitIcons.Transfer.icon,
            onClick = onTransferClick
        )
        SeparatorNew(type = SeparatorNew.Type.LIGHT)
        TypeOfOrderItem(
            title = lokaliseString(R.string.iy),
            subtitle = lokaliseString(R.string.hy),
            icon = ProfitIcons.Down.icon,
            onClick = onWithdrawClick
        )
    }
}

@Preview
@Composable
private fun DepositPreview() = AppThemePreview {
    Deposit(
        onDepositClick = {},
        onTransferClick = {},
        onWithdrawClick = {},
    )
}

/**
 * The subtitle is wrapped in TextData.Simple because ActionListItem takes it as TextData, while
 * the title is passed as a plain String.
 */
@Composable
private fun TypeOfOrderItem(
    title: String,
    subtitle: String,
    icon: ProfitIcon,
    onClick: () -> Unit,
) {
    ActionListItem(
        text = title,
        subtitle = TextData.Simple(subtitle),
        verticalPadding = ActionListItem.Paddings.L,
        slotStart = {
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.iconContainerSize)
                    .background(AppTheme.tokensNew.backgroundColors.neutral, RoundedCornerShape(AppTheme.dimens.cornerRadius))
                    .padding(AppTheme.dimens.iconContainerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                IconNew(
                    icon = icon,
                    size = IconNew.Size.M
                )
            }
        },
        onClick = onClick,
        slotEnd = {}
    )
}
