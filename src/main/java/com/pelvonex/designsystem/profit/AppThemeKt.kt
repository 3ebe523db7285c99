/*
 * Wraps content in the app's theme. A centred box exposes test tags as resource ids, then
 * CompositionLocalProvider installs the token, dimension, component, typography and formatter
 * values. Inside that, MdcTheme builds the Material theme from the Android view theme of the
 * current context. ThemedColumn reuses this wrapper to stack several children.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.google.accompanist.themeadapter.material.MdcTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ThemedContent(
    formatter: Formatter = Formatter.defaultFormatter(),
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Lets UI tests that search by resource id find nodes by their testTag, including
                // AppThemeBox.
                testTagsAsResourceId = true
            }
            .testTag("AppThemeBox"),
        contentAlignment = Alignment.Center
    ) {
        // The providers must enclose MdcTheme and content, because the AppTheme getters read these
        // locals; LocalAppComponents, for one, throws when nothing provides it.
        CompositionLocalProvider(
            Tokens.provide(),
            TokensNew.provide(),
            Dimens.provide(),
            Components.provide(),
            Typography.provide(),
            TypographyNew.provide(),
            Formatter.provider(formatter),
        ) {
            MdcTheme(content = content)
        }
    }
}

/**
 * A Column inside ThemedContent, for previews that stack several components.
 */
@Composable
fun ThemedColumn(content: @Composable ColumnScope.() -> Unit) {
    ThemedContent {
        Column(content = content)
    }
}
