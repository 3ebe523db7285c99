package com.pelvonex.xmobile2.ui.positiondetails.button

import androidx.annotation.StringRes

/**
 * Data model for SL/TP buttons.
 */
data class DetailsButton(
    @StringRes val text: Int,
    val isEnabled: Boolean,
    val isModified: Boolean,
)
