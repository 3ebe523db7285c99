/*
 * Singleton NavDirections with action id 0 whose arguments getter always returns one shared empty
 * Bundle.
 */
package com.pelvonex.retirement.util

import android.os.Bundle
import androidx.navigation.NavDirections

object PopAllRetirementBackStacks : NavDirections {
    override val actionId = 0

    override val arguments: Bundle
        get() = emptyArguments

    private val emptyArguments = Bundle()
}
