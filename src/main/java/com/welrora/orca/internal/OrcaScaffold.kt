/*
 * Lays out a screen in a Material Scaffold that is padded for the system bars and the on-screen
 * keyboard. The header is placed above the content in a column inset horizontally by the theme's
 * padding. The default header is an empty TopBarContainer.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OrcaScaffold(
    modifier: Modifier = Modifier,
    state: ScaffoldState = rememberScaffoldState(),
    header: @Composable () -> Unit = { TopBarContainer {} },
    content: @Composable () -> Unit,
) {
    // The theme's side padding, applied to the column's start and end.
    val scaffoldPadding = OrcaTheme.layouts.scopedBackgroundPad

    // systemBarsPadding consumes the bar insets first, so the ime padding after it adds only the
    // part of the keyboard that reaches beyond the navigation bar.
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            .windowInsetsPadding(WindowInsets.ime)
            // Exposes test tags as resource ids to UI automation
            .semantics { testTagsAsResourceId = true },
        scaffoldState = state,
        backgroundColor = OrcaTheme.colors.screen.background
    ) { sp ->
        Column(
            modifier = Modifier.padding(
                start = scaffoldPadding,
                top = sp.calculateTopPadding(),
                end = scaffoldPadding
            )
        ) {
            // The header comes first, so it sits above the content.
            header()
            content()
        }
    }
}
