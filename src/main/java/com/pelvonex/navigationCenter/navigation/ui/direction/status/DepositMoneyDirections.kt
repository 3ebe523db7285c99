/*
 * Fixed direction that reuses WebFragmentDirection's arguments for a DepositMoney built with its
 * default values.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.status

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection

object DepositMoneyDirections : NavDirections {

    /**
     * Evaluated once on first use of the object, so all callers share this Bundle.
     */
    override val arguments: Bundle = WebFragmentDirection(DepositMoney()).arguments

    override val actionId: Int = R.id.U
}
