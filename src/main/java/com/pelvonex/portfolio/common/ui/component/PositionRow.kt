/*
 * Draws a rounded, bordered card for a position: a header row with an optional checkbox and badge
 * on the left and an optional close button on the right, then a Table of the position details.
 * Each optional element appears only when its parameter is non-null. onClick serves two roles: it
 * makes the whole card debounced-clickable, and it is also called when the enabled checkbox's area
 * is tapped.
 */
package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxNew
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.noRippleClickable
import kotlinx.collections.immutable.ImmutableCollection

/**
 * Groups the option types taken by the PositionRow composable; none of them implement this
 * interface.
 */
sealed interface PositionRow {

    data class Badge(
        val text: String,
        val style: BadgeNew.Style,
    )

    /**
     * enabled defaults to true; when false the checkbox is drawn DISABLED and tapping its area
     * runs nothing.
     */
    data class Checkbox(
        val enabled: Boolean = true,
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    )

    /**
     * state controls only the opacity and whether onClick is passed; the button itself is always
     * drawn in the ENABLED state.
     */
    data class CloseIcon(
        val state: ButtonIconNew.State,
        val onClick: () -> Unit,
    )
}

@Composable
fun PositionRow(
    tableDetails: ImmutableCollection<Table.Details>,
    modifier: Modifier = Modifier,
    icon: PositionRow.CloseIcon? = null,
    badge: PositionRow.Badge? = null,
    checkbox: PositionRow.Checkbox? = null,
    onClick: (() -> Unit)? = null,
) {
    // The same shape is used for clip and border, so the click ripple and the outline both follow
    // the rounded corners.
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Modifier order matters: clip comes before the click so the ripple is clipped, and padding
    // comes last so the border and padded area are inside the clickable bounds.
    Column(
        modifier = modifier
            .clip(shape = shape)
            // The whole row is clickable (debounced) only when a click handler is given
            .conditionalNotNull(onClick) {
                Modifier.debounceClickable(it)
            }
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokens.border,
                shape = shape
            )
            .padding(
                all = AppTheme.dimens.spacingS
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The left group holds the checkbox first and the badge after it, both centred
            // vertically.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.spacingXxs),
            ) {
                checkbox?.let { checkbox ->
                    CheckboxNew(
                        checked = checkbox.checked,
                        onCheckedChange = checkbox.onCheckedChange,
                        state = if (checkbox.enabled) CheckboxNew.State.ENABLED else CheckboxNew.State.DISABLED,
                        modifier = Modifier
                            .padding(AppTheme.dimens.spacingS)
                            .then(
                                if (checkbox.enabled) {
                                    // Tapping the checkbox area calls the row's onClick directly,
                                    // without the debounce used on the card, and does nothing when
                                    // onClick is null.
                                    Modifier.clickable {
                                        onClick?.invoke()
                                    }
                                } else {
                                    // For a disabled checkbox, a no-ripple clickable with an empty
                                    // handler is attached instead.
                                    Modifier.noRippleClickable { }
                                },
                            ),
                    )
                }
                // The badge's horizontal padding depends on the checkbox: spacingS when a checkbox
                // comes before it, spacingXs when the badge stands alone.
                badge?.let { badge ->
                    BadgeNew(
                        text = badge.text,
                        style = badge.style,
                        modifier = Modifier
                            .padding(vertical = AppTheme.dimens.spacingS)
                            .then(
                                if (checkbox != null)
                                    Modifier.padding(horizontal = AppTheme.dimens.spacingS)
                                else
                                    Modifier.padding(horizontal = AppTheme.dimens.spacingXs)
                            ),
                    )
                }
            }
            Row {
                // When icon.state is ENABLED the button gets onClick and full opacity; for any
                // other state it gets a null handler and is drawn at 0.5 alpha.
                icon?.let {
                    ButtonIconNew(
                        icon = ProfitIcons.Close.icon,
                        style = ButtonIconNew.Style.GHOST_DANGER,
                        size = ButtonIconNew.Size.S,
                        onClick = if (icon.state == ButtonIconNew.State.ENABLED) icon.onClick else null,
                        state = ButtonIconNew.State.ENABLED,
                        modifier = Modifier.alpha(if (icon.state == ButtonIconNew.State.ENABLED) 1f else 0.5f),
                    )
                }
            }
        }
        // The table is inset by spacingXs on each side and receives no enabled flag, so it always
        // uses the Table default.
        Table(
            type = Table.Type.Simple,
            details = tableDetails,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacingXs),
        )
    }
}

@Preview
@Composable
private fun PositionRowPreview() {
    ThemedContent {
    }
}
