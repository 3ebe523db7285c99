package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.button.ButtonBase
import com.pelvonex.designsystem.profit.components.button.ButtonElevationMode
import com.pelvonex.designsystem.profit.components.button.ButtonType

/**
 * The two texts of a two-row button: a bold upper row over a smaller lower row.
 */
data class ButtonTwoRowsViewState(
    val upperText: String,
    val lowerText: String,
    val enabled: Boolean = true,
    val type: ButtonTwoRowsType = ButtonTwoRowsType.SPECIAL,
)

/**
 * The button colours, taken from the matching one-row button type.
 */
enum class ButtonTwoRowsType(internal val buttonType: ButtonType) {
    SPECIAL(ButtonType.SPECIAL),
}

/**
 * M has the small padding and texts, L the medium padding and body texts.
 */
enum class ButtonTwoRowsSize {
    M,
    L,
}

/**
 * A button whose label is two rows of one line each, cut with an ellipsis when too long.
 */
@Composable
fun ButtonTwoRows(
    viewState: ButtonTwoRowsViewState,
    onClick: () -> Unit,
    size: ButtonTwoRowsSize,
    modifier: Modifier = Modifier,
) {
    val padding = if (size == ButtonTwoRowsSize.L) AppTheme.dimens.medium else AppTheme.dimens.small
    val upperStyle = if (size == ButtonTwoRowsSize.L) AppTheme.typography.bodyBold else AppTheme.typography.bodySmallBold
    val lowerStyle = if (size == ButtonTwoRowsSize.L) AppTheme.typography.body else AppTheme.typography.bodySmall
    ButtonBase(
        onClick = onClick,
        type = viewState.type.buttonType,
        elevation = ButtonElevationMode.Zero,
        enabled = viewState.enabled,
        contentPadding = PaddingValues(horizontal = padding, vertical = AppTheme.dimens.xtraSmall),
        modifier = modifier,
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = viewState.upperText, style = upperStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = viewState.lowerText, style = lowerStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
