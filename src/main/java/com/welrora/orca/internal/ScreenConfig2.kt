package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * What the NFC intro screen shows: its texts, animation, the instructions card ([header]), the
 * skip card ([mainLabels]) and, while open, the how-to-scan popup.
 */
internal data class ScreenConfig2(
    val title: TextResource,
    val animation: Media,
    val subtitle: TextResource,
    val description: TextResource,
    val mainButtonText: TextResource,
    val mainLabels: Labels,
    val extraButtonText: TextResource,
    val header: Icon2,
    val popup: LearnHowToScanState? = null,
) {
    data class Media(@RawRes val resId: Int)

    data class Labels(val title: TextResource, val subtitle: TextResource)

    data class Icon2(@DrawableRes val resId: Int, val text: TextResource)
}
