/*
 * Builds a deprecated portfolio card as a column: a PortfolioListItem header, a Table per item,
 * then optional warning and button sections. The sealed WarningBar and Buttons types default to
 * None. The private CardButton helper turns text, style, an enabled flag and a click into a medium
 * ButtonNew. This gives the one-button and two-button layouts the same size and state mapping.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import kotlinx.collections.immutable.ImmutableList

/**
 * The header row, one table per item, then the warning bar and the buttons when they are given.
 */
@Deprecated("Deprecated")
@Composable
fun PortfolioCard(
    header: PortfolioCard.Header,
    items: ImmutableList<PortfolioCard.Item>,
    modifier: Modifier = Modifier,
    warningBar: PortfolioCard.WarningBar = PortfolioCard.WarningBar.None,
    buttons: PortfolioCard.Buttons = PortfolioCard.Buttons.None,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        // The header's centerColumn feeds the list item's secondaryValueText slot.
        PortfolioListItem(
            instrumentNameViewState = header.instrumentNameViewState,
            valueText = header.valueText,
            secondaryValueText = header.centerColumn,
            logo = header.logo,
            type = header.type,
        )
        // Tables render in list order. An empty list leaves only the header and any optional
        // sections.
        items.forEach { item -> Table(type = item.type, details = item.details) }
        if (warningBar is PortfolioCard.WarningBar.Visible) {
            WarningBar(text = warningBar.text, modifier = Modifier.fillMaxWidth())
        }
        // This when is used as a statement. None emits nothing, so it adds no spacing gap at the
        // bottom.
        when (buttons) {
            PortfolioCard.Buttons.None -> Unit
            is PortfolioCard.Buttons.OneButton -> CardButton(
                buttons.text, ButtonNew.Style.PRIMARY, buttons.enabled, buttons.onClick, Modifier.fillMaxWidth(),
            )
            is PortfolioCard.Buttons.TwoButtons -> Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            ) {
                // With two buttons, each takes weight 1f and they split the row width equally. The
                // left button is always secondary and the right one primary.
                CardButton(buttons.leftText, ButtonNew.Style.SECONDARY, buttons.leftEnabled, buttons.leftClick, Modifier.weight(1f))
                CardButton(buttons.rightText, ButtonNew.Style.PRIMARY, buttons.rightEnabled, buttons.rightClick, Modifier.weight(1f))
            }
        }
    }
}

/**
 * The size is fixed at M. The enabled flag maps to ButtonNew's ENABLED or DISABLED state.
 */
@Composable
private fun CardButton(text: String, style: ButtonNew.Style, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) =
    ButtonNew(
        text = text,
        style = style,
        size = ButtonNew.Size.M,
        onClick = onClick,
        modifier = modifier,
        state = if (enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
    )
