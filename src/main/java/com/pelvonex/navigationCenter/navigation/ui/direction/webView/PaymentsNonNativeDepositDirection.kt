/*
 * Builds a direction to action R.id.U, which it shares with the other web-view directions in this
 * package. It wraps the title resource and API client into a PaymentsNonNativeDeposit stored under
 * "webAction".
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.webView

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsNonNativeDeposit

data class PaymentsNonNativeDepositDirection(
    @StringRes val titleRes: Int,
    val apiClient: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.U

    override val arguments: Bundle = bundleOf("webAction" to PaymentsNonNativeDeposit(titleRes, apiClient))
}
