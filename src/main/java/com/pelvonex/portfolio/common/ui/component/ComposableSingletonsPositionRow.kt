/*
 * Stacks four PositionRow samples in a Column, spaced by the theme's itemSpacing, covering
 * combinations of close icon, badge, checkbox and row click. The first three rows share one
 * three-entry details list. One BUY-style badge and one Checkbox are reused where those slots
 * appear. The Checkbox is fixed at checked, and its change callback ignores the new value, so it
 * stays checked.
 */
package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew.Style
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.text.ReturnValue.Default
import com.pelvonex.portfolio.common.ui.component.PositionRow.Badge
import com.pelvonex.portfolio.common.ui.component.PositionRow.Checkbox
import com.pelvonex.portfolio.common.ui.component.PositionRow.CloseIcon
import kotlinx.collections.immutable.toPersistentList

internal object ComposableSingletonsPositionRow {
    val lambda: @Composable () -> Unit = {
        val details =
            (1..3).map {
                // The range 1..3 gives the labels Label 1, Label 2 and Label 3, each with the same
                // Default value and no subtitle.
                Table.Details(
                    text = Default(value = "Value_text"),
                    label = "Label $it",
                )
            }.toPersistentList()
        val badge = Badge(text = "Badge", style = Style.BUY)
        val checkBox =
            Checkbox(
                checked = true,
                onCheckedChange = {},
            )
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
            // Fullest variant, with an enabled close icon, badge, checkbox and row click handler
            // together.
            PositionRow(
                tableDetails = details,
                icon = CloseIcon(state = ButtonIconNew.State.ENABLED, onClick = {}),
                badge = badge,
                checkbox = checkBox,
                onClick = {},
            )
            // Drops the checkbox and switches the close icon to DISABLED; the other inputs match
            // the first row.
            PositionRow(
                tableDetails = details,
                icon = CloseIcon(state = ButtonIconNew.State.DISABLED, onClick = {}),
                badge = badge,
                onClick = {},
            )
            // Minimal variant: icon, badge and checkbox are omitted, so their default values
            // apply.
            PositionRow(
                tableDetails = details,
                onClick = {},
            )
            // No icon and no onClick, so this row relies on their defaults, unlike the three rows
            // above.
            PositionRow(
                tableDetails =
                    (1..5).map {
                        // Each of the five entries carries a subtitle; for example, the second has
                        // Label 2 and Subtitle 2.
                        Table.Details(
                            text = Default(value = "Value_text"),
                            subtitle = "Subtitle $it",
                            label = "Label $it",
                        )
                    }.toPersistentList(),
                badge = badge,
                checkbox = checkBox,
            )
        }
    }
}
