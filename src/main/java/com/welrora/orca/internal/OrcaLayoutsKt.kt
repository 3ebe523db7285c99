package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.welrora.orca.core.flavor.OrcaLayouts

// Only the background padding comes from the flavor; the other sizes are fixed.
@Composable
internal fun OrcaLayouts.toComposeLayouts(): ComposeLayouts = run {
    val stiffNfcIconSize = 32.dp
    val iconTextGap = 4.dp
    val maxStepperWidth = 20.dp
    // `this.` reads the flavor's value (a dimension resource, as the host app hands it), since the
    // new local has the same name.
    val scopedBackgroundPad = if (this.scopedBackgroundPad == 0) 0.dp else dimensionResource(this.scopedBackgroundPad)
    val subtleStrokeWidth = 2.dp

    // All arguments are Dp and passed by position, so swapping two would still compile.
    ComposeLayouts(
        stiffNfcIconSize,
        iconTextGap,
        maxStepperWidth,
        scopedBackgroundPad,
        subtleStrokeWidth
    )
}
