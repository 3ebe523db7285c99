/*
 * Lays out a full-screen scaffold with a header, a body that fills the remaining height, and a
 * footer that stays at the bottom. OrcaScreen wraps OrcaScreenWithHeader and supplies a TopBar
 * built from the title. OrcaScreenWithHeader does the layout and hands the body to ScreenContent,
 * which adds vertical scrolling when ScreenConfig asks for it. A null config skips ScreenContent
 * and places the body in a plain, non-scrolling column.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

/**
 * Same layout as OrcaScreenWithHeader, with the header fixed to a TopBar that shows title.
 */
@Composable
fun OrcaScreen(
    screenName: String,
    title: String,
    body: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    config: ScreenConfig? = ScreenConfig()
) {
    OrcaScreenWithHeader(
        screenName = screenName,
        header = { TopBar(titleText = title) },
        body = body,
        footer = footer,
        config = config
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OrcaScreenWithHeader(
    screenName: String,
    header: @Composable () -> Unit,
    body: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    config: ScreenConfig? = ScreenConfig()
) {
    val paddingHorizontal = OrcaTheme.layouts.scopedBackgroundPad
    val localFocusManager = LocalFocusManager.current
    val scaffoldState = rememberScaffoldState()
    val screenBackgroundColor = OrcaTheme.colors.screen.background
    // The click handler sits on the whole scaffold, so tapping empty space anywhere on the screen
    // clears focus from whatever holds it.
    Scaffold(
        modifier = Modifier
            // Exposes test tags as resource ids for UI automation
            .semantics { testTagsAsResourceId = true }
            .tag(screenName)
            .clickableWithoutAnimation(onClick = { localFocusManager.clearFocus() })
            .fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = screenBackgroundColor
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(scaffoldPadding)
                .padding(start = paddingHorizontal, end = paddingHorizontal)
        ) {
            header()
            // weight(1f) gives the body all the height left after the header and footer are
            // measured, so the footer stays at the bottom however short the body is.
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                // This padding is applied before any verticalScroll that ScreenContent adds, so
                // the 48dp stays a fixed gap above the footer rather than scrolling with the body.
                val contentModifier = Modifier
                    .padding(bottom = 48.dp)
                    .fillMaxWidth()
                // A null config and ScreenConfig(scrollable = false) both give a non-scrolling
                // body, but only the second goes through ScreenContent.
                if (config != null) {
                    ScreenContent(
                        modifier = contentModifier,
                        config = config,
                        body = body
                    )
                } else {
                    Column(modifier = contentModifier) { body() }
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                footer()
            }
        }
    }
}

/**
 * How a screen lays out its body: by default it scrolls when taller than the room left.
 */
data class ScreenConfig(val scrollable: Boolean = true)

/**
 * The Box bounds this column's height, so when scrollable is true a body taller than the Box
 * scrolls inside it instead of pushing the footer off screen.
 */
@Composable
private fun ScreenContent(
    modifier: Modifier,
    config: ScreenConfig,
    body: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = if (config.scrollable) modifier.verticalScroll(rememberScrollState()) else modifier
    ) { body() }
}
