package com.pelvonex.retirement.util

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 0)
object PopAllRetirementBackStacks : NavDirections {
    override val actionId = 0

    /**
     * Every read returns this same Bundle, so writes to it persist.
     */
    override val arguments: Bundle
        get() = emptyArguments

    private val emptyArguments = Bundle()
}
