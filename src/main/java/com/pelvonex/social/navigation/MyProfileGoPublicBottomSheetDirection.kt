/*
 * Navigation target for the go-public bottom sheet that carries the location it was opened from.
 */
package com.pelvonex.social.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.social.R
import com.pelvonex.social.ui.gopublicpopup.MyProfileGoPublicBottomSheetArgs
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetLocation

class MyProfileGoPublicBottomSheetDirection(location: MakeProfilePublicBottomSheetLocation) : NavDirections {
    /**
     * The Bundle is built once at construction, so every read of arguments returns this same
     * instance.
     */
    private val args = MyProfileGoPublicBottomSheetArgs(location).toBundle()

    override val actionId: Int = R.id.myProfileGoPublicBottomSheet
    override val arguments: Bundle = args
}
