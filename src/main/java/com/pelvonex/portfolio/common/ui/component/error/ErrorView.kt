/*
 * Draws an error as a StateItem aligned to the top centre of a box, always with the same image.
 * Unlike EmptyView, both the button's text and its action come from the ErrorViewButton argument,
 * and the state holds only the texts.
 */
package com.pelvonex.portfolio.common.ui.component.error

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
 * Shows an error's image, title and description, with a retry button when one is given.
 */
@Composable
fun ErrorView(
    state: ErrorViewState,
    modifier: Modifier = Modifier,
    button: ErrorViewButton = ErrorViewButton.Hidden,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The image is fixed, so errors differ only in their title, description and button.
        StateItem(
            title = state.title,
            description = state.description.simple(),
            graphicType = StateItem.GraphicType.Image(R.drawable.Ql.unwrapResId()),
            modifier = Modifier.padding(top = AppTheme.dimens.stateItemPadding),
            firstButton = when (button) {
                is ErrorViewButton.Visible -> StateItem.Button(
                    text = button.text,
                    style = ButtonNew.Style.PRIMARY,
                    onClick = button.onClick,
                )
                // Hidden is the default and gives StateItem no button.
                ErrorViewButton.Hidden -> null
            },
        )
    }
}
