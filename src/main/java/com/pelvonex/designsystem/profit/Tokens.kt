/*
 * Defines the first design system's colour and spacing roles, each with a default, and LocalTokens
 * to pass them down the composition. The local is static: when a provider changes its value,
 * Compose recomposes everything under that provider rather than tracking each reader. Many roles
 * share a literal; for example border, borderActive, borderColor, borderDefault, divider,
 * dividerColor and separatorLabel are all 0xFFE0E0E0. Each is still a separate default, so a
 * caller can override one alone by name. The spacing steps double: spacingXxs 2.dp, spacingXs
 * 4.dp, spacingS 8.dp, spacingL 16.dp.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Reading without ThemedContent gives the default tokens. */
val LocalTokens = staticCompositionLocalOf { Tokens() }

/**
 * Colour roles of the first design system, read through AppTheme.tokens.
 */
@Immutable
class Tokens(
    val avatarBackground: Color = Color(0xFFF5F5F5),
    val background: Color = Color(0xFFFFFFFF),
    val backgroundColor: Color = Color(0xFFF5F5F5),
    val backgroundPrimary: Color = Color(0xFFF5F5F5),
    val backgroundSecondary: Color = Color(0xFFF5F5F5),
    val border: Color = Color(0xFFE0E0E0),
    val borderActive: Color = Color(0xFFE0E0E0),
    val borderColor: Color = Color(0xFFE0E0E0),
    val borderDefault: Color = Color(0xFFE0E0E0),
    val borderDisabled: Color = Color(0xFFBDBDBD),
    val borderError: Color = Color(0xFFD64545),
    val chartBackgroundNegative: Color = Color(0xFFFDECEC),
    val chartBackgroundPositive: Color = Color(0xFFE8F5EE),
    val chartFillNegative: Color = Color(0xFFD64545),
    val chartFillPositive: Color = Color(0xFF2E9E5B),
    val defaultColor: Color = Color(0xFF1A1A1A),
    val disclaimerColor: Color = Color(0xFF1A1A1A),
    val divider: Color = Color(0xFFE0E0E0),
    val dividerColor: Color = Color(0xFFE0E0E0),
    val errorColor: Color = Color(0xFFD64545),
    val errorText: Color = Color(0xFFD64545),
    val fallColor: Color = Color(0xFF1A1A1A),
    val iconColor: Color = Color(0xFF1A1A1A),
    val iconDefault: Color = Color(0xFF1A1A1A),
    val iconDisabled: Color = Color(0xFFBDBDBD),
    val iconEnabled: Color = Color(0xFF1A1A1A),
    val iconOnPrimary: Color = Color(0xFFFFFFFF),
    val iconPrimary: Color = Color(0xFFFFFFFF),
    val iconTint: Color = Color(0xFF1A1A1A),
    val infoBackgroundColor: Color = Color(0xFFE8F0FD),
    val inputBackground: Color = Color(0xFFF5F5F5),
    val inputText: Color = Color(0xFF1A1A1A),
    val inputTextDisabled: Color = Color(0xFFBDBDBD),
    val inputTextError: Color = Color(0xFFD64545),
    val labelColor: Color = Color(0xFF6B6B6B),
    val labelText: Color = Color(0xFF6B6B6B),
    val labelTextDisabled: Color = Color(0xFFBDBDBD),
    val logoBackground: Color = Color(0xFFF5F5F5),
    val neutralColor: Color = Color(0xFF1A1A1A),
    val paragraphText: Color = Color(0xFF1A1A1A),
    val pendingColor: Color = Color(0xFF1A1A1A),
    val primaryLineColor: Color = Color(0xFF1A1A1A),
    val riseColor: Color = Color(0xFF1A1A1A),
    val secondaryLineColor: Color = Color(0xFF6B6B6B),
    val separatorLabel: Color = Color(0xFFE0E0E0),
    val skeleton: Color = Color(0xFFF5F5F5),
    val spacingL: Dp = 16.dp,
    val spacingS: Dp = 8.dp,
    val spacingXs: Dp = 4.dp,
    val spacingXxs: Dp = 2.dp,
    val successColor: Color = Color(0xFF2E9E5B),
    val surfaceColor: Color = Color(0xFFF5F5F5),
    val tabBarBackground: Color = Color(0xFFF5F5F5),
    val tabBarContent: Color = Color(0xFF1A1A1A),
    val tabIndicator: Color = Color(0xFF1E6FE8),
    val tabLabelSelected: Color = Color(0xFF6B6B6B),
    val tabLabelUnselected: Color = Color(0xFF6B6B6B),
    val tabRowContainerColor: Color = Color(0xFFF5F5F5),
    val tabRowContentColor: Color = Color(0xFF1A1A1A),
    val textColor: Color = Color(0xFF1A1A1A),
    val textDisabled: Color = Color(0xFFBDBDBD),
    val textError: Color = Color(0xFFD64545),
    val textLink: Color = Color(0xFF1E6FE8),
    val textNegative: Color = Color(0xFFD64545),
    val textPositive: Color = Color(0xFF2E9E5B),
    val textPrimary: Color = Color(0xFF1A1A1A),
    val textSecondary: Color = Color(0xFF6B6B6B),
    val textTertiary: Color = Color(0xFF6B6B6B),
    val textWarning: Color = Color(0xFFF2A516),
    val warningBackgroundColor: Color = Color(0xFFFFF4E0),
    val warningTextColor: Color = Color(0xFFF2A516)
) {

    // A companion, so call sites write Tokens.provide() without an instance.
    companion object {
        /**
         * Returns a ProvidedValue for CompositionLocalProvider that binds LocalTokens to Tokens()
         * with every default, the same values a reader gets with no provider. To change a role,
         * provide a Tokens built with named arguments instead. Tokens is a plain class, so two
         * instances with equal values are still not equal by equals().
         */
        @Composable
        fun provide() = LocalTokens provides Tokens()
    }
}
