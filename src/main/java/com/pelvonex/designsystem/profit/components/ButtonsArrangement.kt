/*
 * Lays out a list of ButtonsArrangementData as large ButtonNew buttons, either stacked in a Column
 * or sharing a Row, with the theme's small spacing between them. ButtonsArrangement picks the
 * container from ButtonsArrangementType and passes each item, with a width modifier, to
 * ArrangedButton. ArrangedButton maps the item's text, style, state, click and optional test tag
 * onto ButtonNew.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import kotlinx.collections.immutable.ImmutableList

/**
 * Buttons stacked full width (VERTICAL) or side by side sharing the width (HORIZONTAL), in list
 * order.
 */
@Composable
fun ButtonsArrangement(
    type: ButtonsArrangementType,
    buttons: ImmutableList<ButtonsArrangementData>,
    modifier: Modifier = Modifier,
) {
    when (type) {
        ButtonsArrangementType.VERTICAL -> Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // Each button is given fillMaxWidth, so every stacked button is as wide as the column.
            buttons.forEach { ArrangedButton(it, Modifier.fillMaxWidth()) }
        }
        ButtonsArrangementType.HORIZONTAL -> Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // weight(1f) on every child splits the width left after spacing equally: with three
            // buttons, each gets a third. An empty list leaves an empty row.
            buttons.forEach { ArrangedButton(it, Modifier.weight(1f)) }
        }
    }
}

/**
 * The test tag is added only when one is given. A null tag leaves the caller's width modifier
 * unchanged. The size is always L, whatever the arrangement.
 */
@Composable
private fun ArrangedButton(button: ButtonsArrangementData, modifier: Modifier) {
    ButtonNew(
        text = button.text,
        style = button.style,
        size = ButtonNew.Size.L,
        onClick = button.onClick,
        modifier = button.testTag?.let { modifier.testTag(it) } ?: modifier,
        state = button.state,
    )
}

/** One button of a ButtonsArrangement. */
@Immutable
data class ButtonsArrangementData(
    val text: String,
    val onClick: () -> Unit,
    val style: ButtonNew.Style = ButtonNew.Style.PRIMARY,
    val state: ButtonNew.State = ButtonNew.State.ENABLED,
    val testTag: String? = null,
)

enum class ButtonsArrangementType {
    VERTICAL,
    HORIZONTAL,
}
