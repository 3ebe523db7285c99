package com.welrora.orca.internal

import androidx.annotation.DrawableRes

/**
 * The face mask drawn over the selfie camera preview.
 */
data class KMaskImage(@DrawableRes val resId: Int)
