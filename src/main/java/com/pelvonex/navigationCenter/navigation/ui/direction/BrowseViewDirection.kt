/*
 * A stateless singleton direction to action R.id.d with an empty argument bundle, shared by every
 * caller.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

object BrowseViewDirection : NavDirections {
    override val actionId: Int = R.id.d
    override val arguments: Bundle = bundleOf()
}
