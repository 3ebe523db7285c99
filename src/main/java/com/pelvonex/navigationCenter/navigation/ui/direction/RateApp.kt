/*
 * A singleton direction whose action id 0 and empty Bundle carry nothing.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.navigation.NavDirections

object RateApp : NavDirections {
    override val actionId: Int = 0
    override val arguments: Bundle = Bundle()
}
