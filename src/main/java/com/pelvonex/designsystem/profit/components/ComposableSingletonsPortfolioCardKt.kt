/*
 * Holds one composable lambda that stacks three PortfolioCard variants in a start-aligned Column,
 * spaced by the theme's item spacing. All three cards share the same header and the same six-entry
 * details list, which are built once each time the lambda runs. They differ only in their rows and
 * optional parts: a lone BUY row; BUY and SELL rows with one button; and a BUY row with a warning
 * bar and two buttons. Every callback is empty, so nothing reacts to input.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.components.PortfolioCard.Header
import com.pelvonex.designsystem.profit.components.PortfolioCard.Item
import com.pelvonex.designsystem.profit.components.PortfolioListItem.Logo
import com.pelvonex.designsystem.profit.components.PortfolioListItem.Type
import com.pelvonex.designsystem.profit.components.PortfolioListItem.ValueText
import com.pelvonex.designsystem.profit.components.Table.Details
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsPortfolioCardKt {
    val lambda: @Composable () -> Unit = {
        Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                horizontalAlignment = Alignment.Start
        ) {
            // The header has an instrument name with one DEFAULT badge, a positive return value
            // with a subtitle, a centre column with the same value, a logo from a drawable
            // resource and the DEFAULT type. It is passed unchanged to all three cards.
            val header =  Header(
                InstrumentNameViewState(
                    text = "INSTR.NAME",
                    firstBadgeText = "STC",
                    firstBadgeStyle = BadgeNew.Style.DEFAULT,
                    subtitle = "Instrument subtitle"
                ),
                ValueText(
                    ReturnValue.Positive(
                        value = "1234.56"
                    ),
                    subtitle = "Value subtitle"
                ),
                centerColumn = ValueText(
                    ReturnValue.Positive(
                        value = "1234.56"
                    ),
                    subtitle = "Value center"
                ),
                logo = Logo.Visible(
                    R.drawable.fb.unwrapResId()
                ),
                type = Type.DEFAULT,
            )
            // The same leading, center and trailing triple appears twice, giving six entries.
            // Every Item below reuses this one list, so all rows show identical cells.
            val details = persistentListOf(
                Details(
                    text = ReturnValue.Default("Leading"),
                    label = "labelLeading",
                ),
                Details(
                    text = ReturnValue.Default("Center"),
                    label = "labelCenter",
                ),
                Details(
                    text = ReturnValue.Default("Traling"),
                    label = "labelTrailing",
                ),
                Details(
                    text = ReturnValue.Default("Leading"),
                    label = "labelLeading",
                ),
                Details(
                    text = ReturnValue.Default("Center"),
                    label = "labelCenter",
                ),
                Details(
                    text = ReturnValue.Default("Traling"),
                    label = "labelTrailing",
                ),
            )

            // The first card passes only the header and its rows, leaving every other parameter at
            // its default.
            val table = persistentListOf(Item(details, Table.Type.CheckboxPlusBadge("BUY", BadgeNew.Style.BUY, true, {})))
            PortfolioCard(header, table)

            // There are two rows, BUY then SELL, built from the same details list. They differ
            // only in badge text and badge style.
            val table2 = persistentListOf(Item(details, Table.Type.CheckboxPlusBadge("BUY", BadgeNew.Style.BUY, true, {})),
                        Item(details, Table.Type.CheckboxPlusBadge("SELL", BadgeNew.Style.SELL, true, {}))
            )

            // The middle card adds a single-button layout whose click does nothing.
            PortfolioCard(
                header,
                table2,
                buttons = PortfolioCard.Buttons.OneButton("Button") {}
            )

            val table3 = persistentListOf(Item(details, Table.Type.CheckboxPlusBadge("BUY", BadgeNew.Style.BUY, true, {})))
            // table3 has the same contents as table but is built as a separate list. This card
            // adds the warning bar and the two-button layout with empty click handlers.
            PortfolioCard(
                header,
                table3,
                warningBar = PortfolioCard.WarningBar.Visible(
                    text = "Warning"
                ),
                buttons = PortfolioCard.Buttons.TwoButtons(
                    leftText = "Left",
                    leftClick = {  },
                    rightText = "Right",
                    rightClick = {  },
                ),
            )
        }
    }
}
