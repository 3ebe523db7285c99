package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

/**
 * Colors of an Orca popup.
 */
internal data class OrcaPopup(

    val titleColor: Color,

    val messageColor: Color,

    val backgroundColor: Color,
)
