package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.graphics.Color

/**
 * Optional per-tag overrides read by parseTags; a null color falls back to TagDefaultColors, a
 * null enabled to the caller's flag.
 */
data class TagConfig(
    val onClick: ((String) -> Unit)? = null,
    val color: Color? = null,
    val pressedColor: Color? = null,
    val disabledColor: Color? = null,
    val enabled: Boolean? = null
)
