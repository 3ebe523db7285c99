/*
 * A shared singleton direction to action R.id.y with an empty argument bundle.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

object MoreDirection : NavDirections {
    override val actionId: Int = R.id.y
    override val arguments: Bundle = bundleOf()
}
