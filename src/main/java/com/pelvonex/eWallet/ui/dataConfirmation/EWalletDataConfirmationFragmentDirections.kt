/*
 * Builds the NavDirections for leaving this destination. actionOnly gives a bare action with no
 * arguments, and toMyProfile wraps a WebCommand whose arguments Bundle is built when it is read.
 * The private constructor leaves the companion factories as the only way to create directions.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import java.io.Serializable

class EWalletDataConfirmationFragmentDirections private constructor() {
    private data class EWalletDataConfirmationToMyProfile(
        val webAction: WebCommand,
    ) : NavDirections {
        override val actionId: Int = R.id.l0

        /**
         * Each read of arguments creates a new Bundle. Parcelable is tried before Serializable, so
         * a WebCommand that implements both is stored as Parcelable under the "webAction" key,
         * which the receiving side must read.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putParcelable("webAction", this.webAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putSerializable("webAction", this.webAction as Serializable)
                } else {
                    throw UnsupportedOperationException(WebCommand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.k0)

        fun toMyProfile(webAction: WebCommand): NavDirections = EWalletDataConfirmationToMyProfile(webAction)
    }
}
