package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.graphics.Color

/**
 * Fallback colors for one tag kind, one per TagState, read by parseTags and createPaths.
 */
data class TagDefaultColors internal constructor(
    val normal: Color,
    val disabled: Color,
    val pressed: Color
)
