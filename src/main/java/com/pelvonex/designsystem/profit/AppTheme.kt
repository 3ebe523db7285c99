/*
 * Gives composables one entry point to the theme values that ThemedContent provides. Each getter
 * reads its composition local at the call site, so it must run inside a composition below those
 * providers.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable

object AppTheme {
    val tokens: Tokens
        @Composable
        get() = LocalTokens.current

    val tokensNew: TokensNew
        @Composable
        get() = LocalTokensNew.current

    /** The new design system's colour roles under their shorter name: the same as tokensNew. */
    val colors: TokensNew
        @Composable
        get() = LocalTokensNew.current

    val dimens: Dimens
        @Composable
        get() = LocalAppDimens.current

    /**
     * Reading this outside a provider of LocalAppComponents throws IllegalStateException, since
     * that local has no usable default.
     */
    val components: Components
        @Composable
        get() = LocalAppComponents.current

    val typography: Typography
        @Composable
        get() = LocalTypography.current

    val typographyNew: TypographyNew
        @Composable
        get() = LocalTypographyNew.current

    val formatter: Formatter
        @Composable
        get() = LocalAppFormatter.current
}
