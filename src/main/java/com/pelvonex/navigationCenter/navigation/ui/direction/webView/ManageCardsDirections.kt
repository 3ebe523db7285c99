/*
 * A singleton direction to action R.id.U that carries PaymentsManageCards under "webAction". The
 * bundle is built once, when the object initializes, and is reused on every navigation.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.webView

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsManageCards

object ManageCardsDirections : NavDirections {
    override val arguments = bundleOf("webAction" to PaymentsManageCards)

    override val actionId: Int
        get() = R.id.U
}
