/*
 * A direction to action R.id.U that wraps the given card id in PaymentsVerifyCard and stores it
 * under "webAction". The bundle is built once per instance.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.webView

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsVerifyCard

data class PaymentsVerifyCardDirection(
    val cardId: Long
) : NavDirections {
    override val arguments = bundleOf("webAction" to PaymentsVerifyCard(cardId))

    override val actionId: Int
        get() = R.id.U
}
