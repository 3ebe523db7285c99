/*
 * Navigation direction that the landing screen pushes to show its bottom sheet. It passes no
 * arguments.
 */
package com.pelvonex.giveShare.ui.landing.bottomSheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.giveShare.R

class LandingBottomSheetDirection : NavDirections {
    override val arguments: Bundle = Bundle()
    override val actionId: Int = R.id.a
}
