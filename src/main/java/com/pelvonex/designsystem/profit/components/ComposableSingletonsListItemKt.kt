/*
 * Builds one composable lambda that renders a fixed gallery of ListItem rows. It first defines
 * three sample lists: row types, leading slots and trailing slots. It then picks entries from them
 * by index to form ListItemViewState values. A Column separates the rows with the theme spacing. A
 * loop renders the same four combinations twice, once enabled and once disabled.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue

internal object ComposableSingletonsListItemKt {
    @JvmField
    val listItemContent: @Composable () -> Unit = {
        val items =
            listOf(
                ListItemType.Instrument(
                    InstrumentNameViewState(
                        text = "Instrument",
                        firstBadgeText = "CFD",
                        firstBadgeStyle = BadgeNew.Style.DEFAULT,
                    )
                ),
                ListItemType.Text(
                    ValueTextViewState(
                        value = ReturnValue.Default("Withdraw funds"),
                    )
                ),
                ListItemType.TextPlusValue(
                    valueTextViewState =
                        ValueTextViewState(
                            value = ReturnValue.Default("123.35"),
                        ),
                    instrumentTextViewState =
                        InstrumentTextViewState(
                            text = "Text",
                            value = ReturnValue.Positive("123.23"),
                        ),
                ),
                ListItemType.Rating(
                    ratingLength = RatingLength.Full(3)
                ),
            )
        val leadings =
            listOf(
                ListItemLeading.None,
                ListItemLeading.CheckBox(
                    checked = false,
                    onCheckedChange = {},
                ),
                ListItemLeading.Icon(
                    icon = ProfitIcons.Info.icon,
                    iconClick = {},
                ),
                ListItemLeading.InstrumentLogo(
                    image = "logoUrl".unwrapUrlString(),
                    placeholder = InstrumentLogoErrorPlaceholder.Text("TMP"),
                ),
            )
        val trailings =
            listOf(
                ListItemTrailing.None,
                ListItemTrailing.CheckBox(
                    checked = true,
                    onCheckedChange = {},
                ),
                ListItemTrailing.Rating(
                    ratingLength = RatingLength.Short(3),
                ),
                ListItemTrailing.Icon(
                    icon = ProfitIcons.Info.icon,
                    iconClick = {},
                ),
                ListItemTrailing.Switch(
                    checked = true,
                    onCheckedChange = {},
                ),
                ListItemTrailing.RadioButton(
                    selected = false,
                    onSelectedChange = {},
                ),
                ListItemTrailing.Text(ValueTextViewState(ReturnValue.Default("123.35"))),
            )
        val modifier = Modifier.fillMaxWidth()
        val spaceBetery = Arrangement.spacedBy(AppTheme.dimens.spacing)
        Column(
            verticalArrangement = spaceBetery,
        ) {
            // setOf keeps insertion order, so the four enabled rows come first and the same four
            // disabled rows follow, eight rows in all. The indices below must stay within the list
            // sizes: items and leadings hold four entries, trailings holds seven. An index past
            // the end throws IndexOutOfBoundsException during composition.
            for (enabled in setOf(true, false)) {
                // items[1] is the plain "Withdraw funds" text, leadings[2] is the Info icon and
                // trailings[3] is the Info icon, so this row has an icon on both sides.
                ListItem(
                    viewState =
                        ListItemViewState(
                            type = items[1],
                            leading = leadings[2],
                            trailing = trailings[3],
                            enabled = enabled,
                        ),
                    modifier = modifier,
                )
                // items[2] pairs "123.35" with a positive "123.23" value, shown with an unchecked
                // CheckBox leading (leadings[1]) and a checked Switch trailing (trailings[4]).
                ListItem(
                    viewState =
                        ListItemViewState(
                            type = items[2],
                            leading = leadings[1],
                            trailing = trailings[4],
                            enabled = enabled,
                        ),
                    modifier = modifier,
                )
                // items[0] is the instrument name with a default-style CFD badge, with no leading
                // slot (leadings[0]) and an unselected RadioButton trailing (trailings[5]).
                ListItem(
                    viewState =
                        ListItemViewState(
                            type = items[0],
                            leading = leadings[0],
                            trailing = trailings[5],
                            enabled = enabled,
                        ),
                    modifier = modifier,
                )
                // items[3] is a full rating of 3, shown with the Info icon leading (leadings[2])
                // and the text "123.35" trailing (trailings[6]).
                ListItem(
                    viewState =
                        ListItemViewState(
                            type = items[3],
                            leading = leadings[2],
                            trailing = trailings[6],
                            enabled = enabled,
                        ),
                    modifier = modifier,
                )
            }
        }
    }
}
