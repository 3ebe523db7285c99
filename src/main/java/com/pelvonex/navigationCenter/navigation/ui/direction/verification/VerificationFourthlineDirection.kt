/*
 * Navigates to action R.id.n and passes the current verification status under the key
 * "verificationStatus". The bundle is built once, when the direction is constructed.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.verification

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus

data class VerificationFourthlineDirection(
    val verificationStatus: VerificationCurrentStatus
) : NavDirections {
    override val actionId: Int
        get() = R.id.n

    override val arguments: Bundle = bundleOf("verificationStatus" to verificationStatus)
}
