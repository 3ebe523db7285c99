/*
 * Direction that hands one executor to the search destination under the "executor" key.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.search

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.navigationCenter.R

data class SearchDirection(
    private val executor: IpaxExecutor
) : NavDirections {

    override val actionId = R.id.N

    /**
     * Built once at construction, so every read returns the same Bundle.
     */
    override val arguments = bundleOf(
        "executor" to executor
    )
}
