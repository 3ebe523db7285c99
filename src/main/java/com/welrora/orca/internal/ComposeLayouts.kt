package com.welrora.orca.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of the SDK's screens.
 */
data class ComposeLayouts(
    val stiffNfcIconSize: Dp,
    val iconTextGap: Dp,
    val maxStepperWidth: Dp,
    val scopedBackgroundPad: Dp,
    val subtleStrokeWidth: Dp,
    val cornerRadius: Dp = 8.dp,
    val spacingMedium: Dp = 16.dp,
    val spacingLarge: Dp = 24.dp,
)
