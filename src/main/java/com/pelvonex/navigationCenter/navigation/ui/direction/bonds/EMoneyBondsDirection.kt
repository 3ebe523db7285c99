package com.pelvonex.navigationCenter.navigation.ui.direction.bonds

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * The e-money bonds screen, reached from its portfolio section.
 */
object EMoneyBondsDirection : NavDirections {
    override val actionId: Int = R.id.toEMoneyBonds
    override val arguments: Bundle = bundleOf()
}
