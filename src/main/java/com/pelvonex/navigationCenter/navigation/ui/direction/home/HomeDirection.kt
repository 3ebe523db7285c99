package com.pelvonex.navigationCenter.navigation.ui.direction.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * Back to the home screen; it takes no arguments.
 */
object HomeDirection : NavDirections {
    override val actionId: Int = R.id.toHome
    override val arguments: Bundle = bundleOf()
}
