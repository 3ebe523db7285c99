/*
 * Builds a full-screen error view: a top bar whose back element calls onBackClick, and a centered
 * ModuleError whose button calls onReload.
 */
package com.pelvonex.neworder.common.components.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.topbarBackElements
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The Box fills the screen so each child can place itself with align; TopStart only applies to
 * children without their own alignment.
 */
@Composable
fun GeneralErrorScreen(
    onBackClick: () -> Unit,
    onReload: () -> Unit,
) = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart,
) {
    // Pinned to the top center, with only start elements passed, built from onBackClick.
    renderTopbarWithElements(
        modifier =
            Modifier.align(
                Alignment.TopCenter,
            ),
        startElements = topbarBackElements(onBackClick),
    )
    // Uses the large StateItem size, with horizontal padding from the theme's large dimension
    // keeping the centered block off the screen edges.
    ModuleError(
        title = lokaliseString(R.string.It),
        description =
            lokaliseString(
                R.string.Gt,
            ),
        buttonTitle = lokaliseString(R.string.Ht),
        size = StateItem.Size.L,
        onReload = onReload,
        modifier =
            Modifier
                .padding(horizontal = AppTheme.dimens.large)
                .align(Alignment.Center),
    )
}

/**
 * Preview with no-op callbacks, wrapped in the app's preview theme.
 */
@Composable
@Preview
fun GeneralErrorScreenPreview() =
    AppThemePreview {
        GeneralErrorScreen(onBackClick = {}, onReload = {})
    }
