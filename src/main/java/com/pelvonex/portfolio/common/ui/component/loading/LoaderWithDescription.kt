/*
 * Shows a loading indicator with the title and description from a LoadingState, centred inside a
 * box that takes the caller's modifier. A preview renders it at full width with sample text.
 */
package com.pelvonex.portfolio.common.ui.component.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun LoaderWithDescription(state: LoadingState, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies only to the outer box. The state item always gets its own
        // top padding from the theme, so callers cannot change that spacing through the modifier.
        StateItem(
            title = state.title,
            description = state.text.simple(),
            graphicType = StateItem.GraphicType.Loader,
            modifier = Modifier.padding(top = AppTheme.dimens.stateItemPadding),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoaderWithDescriptionPreview() {
    AppThemePreview {
        LoaderWithDescription(
            state = LoadingState(
                title = "Loading",
                text = "We are loading your portfolio data"
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
