/*
 * Gives composables one place to read dimensions, type styles, tokens and colours. ThemeWrapper
 * provides the tokens and colours for the system light or dark setting, and Theme reads back what
 * the nearest provider holds.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Frequently used resources. */
public data object Theme {
  public val dimens: Dimens = Dimens()

  public val typography: Typography = Typography()

  public val tokens: Tokens
    @Composable
    @ReadOnlyComposable
    get() = LocalTokens.current

  /** Colours by role, from the nearest LocalColors provider (ThemeWrapper sets it with the tokens). */
  public val colors: Colors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current
}

@Composable
public fun ThemeWrapper(content: @Composable () -> Unit) {
  // This value is read during composition, so a change to the system setting recomposes and
  // provides both sets again.
  val darkTheme = isSystemInDarkTheme()
  Box(modifier = Modifier.semantics {
    // Test tags, including the one below, are exposed as resource ids so UI automation outside
    // Compose can find them.
    testTagsAsResourceId = true
  }.testTag("ThemeWrapper")) {
    CompositionLocalProvider(
        Tokens.provider(darkTheme),
        Colors.provider(darkTheme),
    ) {
      content()
    }
  }
}
