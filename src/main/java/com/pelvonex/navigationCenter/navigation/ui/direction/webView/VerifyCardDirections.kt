/*
 * A singleton direction to action R.id.U. Its "webAction" argument is the fixed VerifyCard value
 * and carries no per-call data.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.webView

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyCard

object VerifyCardDirections : NavDirections {
    override val arguments = bundleOf("webAction" to VerifyCard)

    override val actionId: Int
        get() = R.id.U
}
