/*
 * A generic direction to action R.id.U that places any WebCommand under "webAction". A null
 * command is stored as a null entry, not left out.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.webView

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

data class WebFragmentDirection(
    val webCommand: WebCommand?
) : NavDirections {
    override val actionId: Int
        get() = R.id.U

    override val arguments: Bundle = bundleOf("webAction" to webCommand)
}
