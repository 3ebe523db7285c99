@file:JvmName("CellKt")

package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced

/**
 * A composable function for displaying a day cell.
 *
 * @param text The text to be displayed in the cell.
 * @param onClick The action to be performed when the cell is clicked.
 * @param selectionState The state of selection for the cell.
 * @param disabledState The state of disability for the cell.
 * @param modifier Optional modifier for customizing the appearance and behavior of the cell.
 * @param today Indicates if the cell represents today's date.
 */
@Composable
fun Cell(
    text: String,
    onClick: () -> Unit,
    selectionState: Cell.State,
    disabledState: Cell.State,
    modifier: Modifier = Modifier,
    today: Boolean = false,
) {
    // Being disabled wins over selection. It turns off clicks and picks the disabled colours, and
    // the shape then comes from disabledState instead of selectionState.
    val isDisabled = disabledState != Cell.State.NONE
    val adjustedState = if (isDisabled) disabledState else selectionState
    val shape = adjustedState.getDayShape()
    val backgroundColor = getDayBackgroundColor(isDisabled, today, selectionState)
    val textColor = getDayTextColor(isDisabled, today, selectionState)
    val textStyle = getDayTextStyle(today)

    // clip comes before background and the click handler, so both follow the cell shape. The
    // padding sits inside the clickable area, so the whole cell reacts to taps.
    Text(
        text = text,
        modifier =
            modifier
                .fillMaxSize()
                .clip(shape)
                .background(backgroundColor)
                .clickableDebounced(
                    enabled = !isDisabled,
                    onClick = onClick,
                )
                .padding(horizontal = Theme.dimens.dimen4Dp3)
                .wrapContentHeight(),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle,
    )
}

/**
 * A modifier extension function that adjusts the size of a cell within a row.
 */
fun RowScope.cellModifier(): Modifier = Modifier.weight(1f).height(Theme.dimens.dimen40Dp)

/**
 * Returns the background color for a day cell based on its state.
 *
 * @param disabled Indicates whether or not the day is disabled.
 * @param today Indicates if the day is today.
 * @param state The state of the day cell.
 *
 * @return The color to be used for the background of the day cell.
 */
@Composable
private fun getDayBackgroundColor(
    disabled: Boolean,
    today: Boolean,
    state: Cell.State,
): Color =
    with(Theme.tokens) {
        // Only the range ends and SINGLE use the selection background. Today changes it only in
        // those states.
        when {
            disabled -> surfaceActiveStrong.disabled
            state == Cell.State.RANGE_FIRST ||
                state == Cell.State.RANGE_LAST ||
                state == Cell.State.SINGLE -> {
                if (today) onSurfacePrimary.pressed else surfaceActivePrimary.enabled
            }

            // A RANGE_CENTER cell keeps the range background even when it is today.
            state == Cell.State.RANGE_CENTER -> surfaceActiveSelected.enabled
            else -> Color.Transparent
        }
    }

/**
 * Returns the shape of a day cell based on its state.
 *
 * @param state The state of the day cell.
 *
 * @return The shape of the day cell.
 */
private fun Cell.State.getDayShape(): Shape {
    val cornerRadius = Theme.dimens.dimen8Dp

    // This when is exhaustive over the enum, so any new state must get a shape here.
    return when (this) {
        Cell.State.NONE -> RoundedCornerShape(cornerRadius)
        Cell.State.SINGLE -> RoundedCornerShape(cornerRadius)
        // Start and end follow the layout direction, so in right-to-left layouts the rounded side
        // of the range ends flips.
        Cell.State.RANGE_FIRST ->
            RoundedCornerShape(
                topStart = cornerRadius,
                bottomStart = cornerRadius,
            )

        Cell.State.RANGE_CENTER -> RectangleShape
        Cell.State.RANGE_LAST ->
            RoundedCornerShape(
                topEnd = cornerRadius,
                bottomEnd = cornerRadius,
            )
    }
}

/**
 * Returns the text color for a day cell based on its state.
 *
 * @param disabled Indicates whether or not the day is disabled.
 * @param today Indicates if the day is today.
 * @param state The state of the day cell.
 *
 * @return The color to be used for the text of the day cell.
 */
@Composable
private fun getDayTextColor(
    disabled: Boolean,
    today: Boolean,
    state: Cell.State,
): Color =
    with(Theme.tokens) {
        // Selected ends win over today, so the today colour shows only on NONE and RANGE_CENTER
        // cells.
        when {
            disabled -> onSurfaceStrong.disabled
            state == Cell.State.SINGLE ||
                state == Cell.State.RANGE_FIRST ||
                state == Cell.State.RANGE_LAST -> onSurfaceInverted.enabled
            today -> onSurfacePrimary.enabled
            else -> onSurfaceStrong.enabled
        }
    }

/**
 * Returns the text style for a day cell based on its state.
 *
 * @param today Indicates if the day is today.
 *
 * @return The TextStyle to be used for the text of the day cell.
 */
private fun getDayTextStyle(today: Boolean): TextStyle =
    with(Theme.typography) {
        // Today gets the normal-weight style. All other days get bodyMediumBold, which uses
        // mediumWeight.
        if (today) {
            bodyMedium
        } else {
            bodyMediumBold
        }
    }
