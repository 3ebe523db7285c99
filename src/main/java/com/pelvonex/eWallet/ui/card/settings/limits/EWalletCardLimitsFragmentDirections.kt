/*
 * Describes the navigation step from the card-limits screen to the change-limits bottom sheet. The
 * companion factory is the only way to get one, because the outer constructor and the direction
 * class are private. The step carries one ChangeCardLimitsEntry in its arguments Bundle under the
 * key "entry".
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry
import java.io.Serializable

class EWalletCardLimitsFragmentDirections private constructor() {
    private data class EWalletCardLimitsToChangeCardLimitsBottomSheet(
        private val entry: ChangeCardLimitsEntry
    ) : NavDirections {
        override val actionId: Int = R.id.A
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read of arguments. Parcelable is checked first,
                // so a type that is both Parcelable and Serializable is stored as Parcelable. A
                // type that is neither throws.
                if (Parcelable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java)) {
                    result.putParcelable("entry", this.entry as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java)) {
                    result.putSerializable("entry", this.entry as Serializable)
                } else {
                    throw UnsupportedOperationException(ChangeCardLimitsEntry::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToChangeCardLimitsBottomSheet(entry: ChangeCardLimitsEntry): NavDirections =
                EWalletCardLimitsToChangeCardLimitsBottomSheet(entry)
    }
}
