/*
 * Lays out a list of value cells as a grid with at most three values per row, and can place a
 * badge, or a checkbox plus badge, at the start of the first row. Table splits the details into
 * chunks of three and sends chunk 0 to FirstRow and every later chunk to OtherRow. When the type
 * carries a badge, OtherRow puts an empty weight-1 cell where the badge sits, so the value columns
 * line up under the first row. Every cell shares the row width through weight, so column widths
 * come from counts, not fixed sizes. The private dimens getter reads spacing from AppTheme inside
 * composition.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.toTextData
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds the model types for the Table composable below, which shares its name.
 */
interface Table {

    /**
     * One value cell: text is the main value, label and subtitle are turned into text data, and
     * isExtraBold is passed on as bold.
     */
    data class Details(
        val text: ReturnValue,
        val subtitle: String? = null,
        val label: String? = null,
        val isExtraBold: Boolean = false,
        val additionalInfo: String? = null
    )

    /**
     * Chooses what leads the first row: nothing for Simple, a badge for Badge, or a checkbox
     * before a badge for CheckboxPlusBadge.
     */
    sealed class Type {
        data object Simple : Type()

        data class Badge(
            val text: String,
            val style: BadgeNew.Style
        ) : Type()

        /**
         * The checked state is held by the caller; the checkbox is enabled only when
         * checkboxEnabled and the table's enabled flag are both true.
         */
        data class CheckboxPlusBadge(
            val text: String,
            val style: BadgeNew.Style,
            val checked: Boolean,
            val onCheckedChange: (Boolean) -> Unit,
            val checkboxEnabled: Boolean = true
        ) : Type()
    }
}

/**
 * The enabled flag reaches every value, badge and checkbox. collapseLast only matters when the
 * last chunk holds exactly one item.
 */
@Composable
fun Table(
    type: Table.Type,
    details: ImmutableCollection<Table.Details>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    collapseLast: Boolean = false
) {
    // Rows are XXS apart, and the column has XXS padding above and below.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.XXS),
        modifier = modifier.padding(vertical = dimens.XXS)
    ) {
        // Split details into rows of at most 3 items
        details.chunked(3).forEachIndexed { index, rowDetails ->
            val isCollapsed = collapseLast && index == details.chunked(3).lastIndex && rowDetails.size == 1
            val rowSpacing = when {
                // A collapsed row has no gaps between cells; OtherRow adds start padding itself
                // when there is a badge column.
                isCollapsed -> 0.dp
                else -> dimens.XXS
            }

            // Row tags use the chunk index, while the ValueText tags inside restart at 0 in each
            // row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(rowSpacing),
                modifier = Modifier.testTag("TableRow$index"),
            ) {
                val hasBadge = type.hasBadge()

                when (index) {
                    // FirstRow receives details.size, the total count of all details, in its
                    // rowCount parameter, not the size of this chunk.
                    0 -> FirstRow(type, details.size, hasBadge, rowDetails, enabled)
                    else -> OtherRow(hasBadge, rowDetails, enabled, isCollapsed)
                }
            }
        }
    }
}

/**
 * Shows enabled and disabled tables with 4, 5 and 6 details, which split into chunks [3, 1], [3,
 * 2] and [3, 3]. The comments name the size of the last row.
 */
@Preview
@Composable
fun TablePreview() {
    ThemedContent {
        Column(verticalArrangement = Arrangement.spacedBy(dimens.XXXXS)) {
            // ============ ENABLED STATE ============
            Text("=== ENABLED STATE ===")

            // 1-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45")),
                )
            )

            // 2-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "label 1"),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "extra 1"),
                )
            )

            // 3-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "label 1"),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "extra 1"),
                    Table.Details(ReturnValue.Default("123.45"), subtitle = "subtitle 1")
                ),
                collapseLast = false
            )

            // Collapsed 3-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "label 1"),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "extra 1"),
                    Table.Details(ReturnValue.Default("123.45"), subtitle = "subtitle 1")
                ),
                collapseLast = true
            )

            // ============ DISABLED STATE ============
            Text("=== DISABLED STATE ===")

            // 1-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT_ALTERNATIVE
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45")),
                ),
                enabled = false
            )

            // 2-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "label 1"),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "extra 1"),
                ),
                enabled = false
            )

            // 3-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "label 1"),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "extra 1"),
                    Table.Details(ReturnValue.Default("123.45"), subtitle = "subtitle 1")
                ),
                enabled = false,
                collapseLast = false
            )

            // Collapsed 3-item row
            Table(
                type = Table.Type.Badge(
                    text = "ABC",
                    style = BadgeNew.Style.DEFAULT
                ),
                details = persistentListOf(
                    Table.Details(ReturnValue.Default("123.45")),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "text"),
                    Table.Details(ReturnValue.Default("123.45"), label = "label 1"),
                    Table.Details(ReturnValue.Default("123.45"), additionalInfo = "extra 1"),
                    Table.Details(ReturnValue.Default("123.45"), subtitle = "subtitle 1")
                ),
                enabled = false,
                collapseLast = true
            )
        }
    }
}

// ============ INTERNAL HELPER COMPOSABLES ============

@Composable
private fun CheckAndBadgeCell(
    textBadge: String,
    toneBadge: BadgeNew.Style,
    isCheckboxChecked: Boolean?,
    onCheckboxChange: ((Boolean) -> Unit)?,
    enabled: Boolean,
    checkboxEnabled: Boolean,
    modifier: Modifier
) {
    // The badge always renders. The checkbox renders only when both the checked value and the
    // callback are non-null.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.XXS)
    ) {
        if (isCheckboxChecked != null && onCheckboxChange != null) {
            // The checkbox is enabled only when the table and the checkbox are both enabled.
            CheckboxNew(
                onCheckedChange = onCheckboxChange,
                checked = isCheckboxChecked,
                state = if (checkboxEnabled && enabled) CheckboxNew.State.ENABLED else CheckboxNew.State.DISABLED
            )
        }
        BadgeNew(
            text = textBadge,
            style = toneBadge,
            enabled = enabled,
        )
    }
}


/**
 * Lays out the leading cell, an optional spacer, then this row's values, all with equal weight.
 */
@Composable
private fun RowScope.FirstRow(
    type: Table.Type,
    rowCount: Int,
    hasBadge: Boolean,
    firstRowDetails: List<Table.Details>,
    enabled: Boolean
) {
    // For Badge, both null checkbox arguments hide the checkbox, so the two enabled arguments only
    // affect the badge. For Simple nothing is added, and the values share the whole row.
    when (type) {
        is Table.Type.Badge -> CheckAndBadgeCell(
            type.text,
            type.style,
            isCheckboxChecked = null,
            onCheckboxChange = null,
            enabled,
            enabled,
            modifier = Modifier
                .weight(1f)
        )
        is Table.Type.CheckboxPlusBadge -> CheckAndBadgeCell(
            type.text,
            type.style,
            type.checked,
            type.onCheckedChange,
            enabled,
            type.checkboxEnabled,
            modifier = Modifier
                .weight(1f),
        )
        is Table.Type.Simple -> { }
    }

    // Placeholder only for 2-item tables that have badges
    if (hasBadge && rowCount == 2) {
        // With a badge and two details in total, the row becomes badge, empty cell and two values,
        // four quarters in all, the same share each value gets when there are three. With one
        // detail there is no spacer, and the badge and the value each take half.
        Placeholder(
            modifier = Modifier
                .weight(1f)
        )
    }

    // Render detail items for first row
    firstRowDetails.forEachIndexed { index, itemData ->
        val isLastItem = index == firstRowDetails.lastIndex
        // Examples: Simple with 1 value puts it on the left. Simple with 2 values puts the second
        // on the right. With a badge, even a lone value is placed on the right.
        val shouldAlignEnd = isLastItem && (firstRowDetails.size > 1 || hasBadge)
        valueTextNew(
            text = itemData.text,
            modifier = Modifier
                .weight(1f)
                .testTag("ValueText$index"),
            size = ValueTextNew.Size.S,
            align = if (shouldAlignEnd) ValueTextNew.Align.RIGHT else ValueTextNew.Align.LEFT,
            label = itemData.label?.toTextData(),
            subtitle = itemData.subtitle?.toTextData(),
            additionalInfo = itemData.additionalInfo,
            bold = itemData.isExtraBold,
            enabled = enabled
        )
    }
}

/**
 * Keeps every later row at three value slots, plus one leading empty slot when there is a badge,
 * so its columns line up with the first row.
 */
@Composable
private fun RowScope.OtherRow(
    hasBadge: Boolean,
    otherRowsDetails: List<Table.Details>,
    enabled: Boolean,
    collapseLastItem: Boolean
) {
    // Placeholder for badge space
    if (hasBadge) {
        // Stands where the badge is in the first row, so value columns stay aligned.
        Placeholder(
            modifier = Modifier
                .weight(1f)
        )
    }

    // Render 3 slots: 0, 1, 2
    (0..2).forEach { slot ->
        val isLastItem = slot == 2
        // Chunks after the first may hold one or two items, so slots 1 and 2 can be null.
        val itemData = otherRowsDetails.getOrNull(slot)

        // A collapsed row holds only slot 0, which gets weight 3 in place of three weight-1 slots.
        // With a badge it also gets S start padding to stand in for the removed gaps. Its empty
        // slots then add no cells.
        if (itemData != null) {
            // Render actual data item
            valueTextNew(
                text = itemData.text,
                modifier = Modifier
                    .weight(
                        weight = if (collapseLastItem) 3f else 1f,
                    )
                    .padding(start = if (collapseLastItem && hasBadge) dimens.S else 0.dp)
                    .testTag("ValueText$slot"),
                size = ValueTextNew.Size.S,
                align = if (isLastItem) ValueTextNew.Align.RIGHT else ValueTextNew.Align.LEFT,
                label = itemData.label?.toTextData(),
                subtitle = itemData.subtitle?.toTextData(),
                additionalInfo = itemData.additionalInfo,
                bold = itemData.isExtraBold,
                enabled = enabled
            )
        } else {
            // Render empty placeholder
            if (!collapseLastItem) Placeholder(
                modifier = Modifier
                    .weight(1f)
            )
        }
    }
}

/**
 * An empty Box that takes up space only through the weight in its modifier.
 */
@Composable
private fun Placeholder(modifier: Modifier) {
    Box(modifier = modifier)
}

/**
 * True for both badge-bearing types and false for Simple. It decides whether spacer cells stand in
 * for the badge column.
 */
@Composable
private fun Table.Type.hasBadge(): Boolean = this is Table.Type.Badge || this is Table.Type.CheckboxPlusBadge

// Shorter access to theme dimensions
private val dimens @Composable get() = AppTheme.dimens
