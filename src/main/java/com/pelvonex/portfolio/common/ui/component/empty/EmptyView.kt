/*
 * Draws an empty list as a StateItem aligned to the top centre of a box that takes the caller's
 * modifier. The texts, illustration and button visibility come from the EmptyViewState. Only the
 * button's action comes from the caller, through onClick.
 */
package com.pelvonex.portfolio.common.ui.component.empty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple

/**
 * Shows an empty list's illustration, title and description, with a button when the state makes
 * it visible; the button calls onClick.
 */
@Composable
fun EmptyView(
    state: EmptyViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // A null illustration falls back to the design system's default drawable.
        StateItem(
            title = state.title,
            description = state.description.simple(),
            graphicType = StateItem.GraphicType.Image(state.illustration ?: R.drawable.Nl.unwrapResId()),
            modifier = Modifier.padding(top = AppTheme.dimens.stateItemPadding),
            firstButton = when (val button = state.buttonVisibility) {
                is EmptyViewButtonVisibility.Visible -> StateItem.Button(
                    text = button.text,
                    style = ButtonNew.Style.PRIMARY,
                    onClick = onClick,
                )
                // Hidden gives StateItem no button at all.
                EmptyViewButtonVisibility.Hidden -> null
            },
        )
    }
}
