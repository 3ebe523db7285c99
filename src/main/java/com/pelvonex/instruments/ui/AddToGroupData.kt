package com.pelvonex.instruments.ui

/**
 * What the add-to-group dialog needs: the instrument and the screen it was opened from.
 */
data class AddToGroupData(
    val instrumentName: String,
    val instrumentId: String,
    val referrerScreen: String,
)
