/*
 * A shared singleton direction whose action id is 0 and whose bundle is empty, so only its type
 * identifies it.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

object AppStore : NavDirections {
    override val actionId: Int = 0
    override val arguments: Bundle = bundleOf()
}
