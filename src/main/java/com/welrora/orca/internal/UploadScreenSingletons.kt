package com.welrora.orca.internal

import androidx.compose.runtime.Composable

/**
 * One shared lambda instance stays equal across recompositions.
 */
internal object UploadScreenSingletons {
    // Empty composable content, kept as a single shared instance.
    val contentLambda: @Composable () -> Unit = {}
}
