/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException that names the
 * fragment when its arguments are null.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class InstrumentInfoArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        return arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
