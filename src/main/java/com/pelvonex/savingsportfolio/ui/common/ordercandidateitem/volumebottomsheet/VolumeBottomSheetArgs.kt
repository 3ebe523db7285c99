package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The volume text to explain, ready to display, as the directions to the sheet write it.
 */
internal data class VolumeBottomSheetArgs(
    val description: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VolumeBottomSheetArgs {
            bundle.classLoader = VolumeBottomSheetArgs::class.java.classLoader
            val description = bundle.getString("description")
                ?: throw IllegalArgumentException("Required argument \"description\" is missing")
            return VolumeBottomSheetArgs(description)
        }
    }
}
