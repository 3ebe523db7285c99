package com.pelvonex.paymentsUi.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Shows [content] (a bottom action such as a floating button) only while [visible], sliding it in
 * from the bottom and out again. The content gets a modifier that lifts it above the page with
 * the button elevation; it applies it to its own outermost element.
 */
@Composable
fun AnimatedVisibilityAndElevationWrapper(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (wrapperModifier: Modifier) -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it },
    ) {
        content(
            Modifier.shadow(
                elevation = AppTheme.dimens.buttonElevation,
                shape = RoundedCornerShape(AppTheme.dimens.buttonRadius),
            )
        )
    }
}
