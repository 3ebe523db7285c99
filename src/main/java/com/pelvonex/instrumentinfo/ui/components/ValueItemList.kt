/*
 * Lays out value items in a grid of two cells per row, with the theme's small spacing between rows
 * and between cells. Each item is handed to cell with its title as the label and its value as the
 * text, with the suffix appended after a space when one is present. showFieldInfoBottomSheet is
 * passed to every cell as its click handler.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.model.ValueItem

/**
 * Five values give rows of 2, 2 and 1 items, and an empty list renders an empty Column.
 */
@Composable
fun ValueItemList(
    values: List<ValueItem>,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
    modifier: Modifier = Modifier
) {
    // For the cell text, value "12" with suffix "%" gives "12 %", and a null suffix gives just
    // "12".
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        // Two cells per row
        values.chunked(2).forEach { rowContent ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            ) {
                // An odd count leaves a last row of one cell, and the cell's weight(1f) makes it fill
                // the whole row rather than half.
                rowContent.forEach { content ->
                    cell(
                        label = content.title,
                        text = content.suffix?.let { "${content.value} $it" } ?: content.value,
                        type = content.bottomSheetType,
                        onClick = showFieldInfoBottomSheet
                    )
                }
            }
        }
    }
}
