/*
 * Holds the app Formatter, and reading it without a provider throws.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppFormatter = staticCompositionLocalOf<Formatter> {
    error("Formatter not initialised")
}
