/*
 * A singleton direction with action id 0 and an empty Bundle; only its identity distinguishes it.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.navigation.NavDirections

object Back : NavDirections {
    override val actionId: Int = 0
    override val arguments: Bundle = Bundle()
}
