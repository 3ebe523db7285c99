/*
 * Holds two composable lambdas as top-level values: one draws a themed spacer inside a lazy list
 * item, and the other renders WorkflowDetailsContent with a fixed text item and disclaimer.
 */
package com.pelvonex.workflows.ui.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.workflows.domain.details.model.ContentType
import kotlinx.collections.immutable.persistentListOf

/**
 * Only the height is set, from AppTheme.dimens.spacerHeight.
 */
internal val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .height(height = AppTheme.dimens.spacerHeight),
    )
}

/**
 * The click handlers are empty, so clicks on this content do nothing.
 */
internal val contentTypesLambda: @Composable () -> Unit = {
    WorkflowDetailsContent(
        items = persistentListOf(
            ContentType.TextContent(text = "text"),
            ContentType.Disclaimer(text = "test"),
        ),
        onVideoClick = {},
        onButtonClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
