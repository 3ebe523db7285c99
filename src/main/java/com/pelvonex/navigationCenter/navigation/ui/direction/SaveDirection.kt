/*
 * A shared singleton direction to action R.id.L with an empty argument bundle.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

object SaveDirection : NavDirections {
    override val actionId: Int = R.id.L
    override val arguments: Bundle = bundleOf()
}
