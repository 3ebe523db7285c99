/*
 * Fixed direction for the open-real-account action that passes an empty argument Bundle.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.status

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

object OpenRealAccountDirections : NavDirections {

    override val arguments: Bundle = Bundle()

    override val actionId: Int = R.id.J
}
