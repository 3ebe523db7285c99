package com.welrora.orca.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The liveness check's footer: the success icon once a direction is done, and how many of the
 * directions are done as a progress bar ([stepsProgress] is done to total).
 */
@Composable
internal fun randomnessLivenessFooter(successIconRes: Int? = null, stepsProgress: Pair<Int, Int>?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        successIconRes?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp))
            Spacer(Modifier.height(16.dp))
        }
        stepsProgress?.let { (done, total) ->
            LinearProgressIndicator(
                progress = if (total > 0) done.toFloat() / total else 0f,
                modifier = Modifier.fillMaxWidth().tag("stepsProgress"),
                color = OrcaTheme.colors.primary,
            )
        }
    }
}

/**
 * The selfie scanner's status below the camera: the liveness animation when there is one,
 * otherwise a spinner while scanning.
 */
@Composable
internal fun StatusIndicator(lottieRawRes: Int?, isScanning: Boolean) {
    if (lottieRawRes != null) {
        ThemedLottieAnimation(modifier = Modifier.size(72.dp), iterations = Int.MAX_VALUE, raw = lottieRawRes)
    } else if (isScanning) {
        CircularProgressIndicator(modifier = Modifier.size(48.dp), color = OrcaTheme.colors.primary)
    }
}
