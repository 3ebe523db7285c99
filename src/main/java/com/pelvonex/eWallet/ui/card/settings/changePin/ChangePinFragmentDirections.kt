/*
 * Builds the navigation request from change PIN to show PIN. It packs an optional entry value into
 * the argument bundle.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.card.settings.showPin.ShowPinEntryBottomSheet
import java.io.Serializable

class ChangePinFragmentDirections {
    private data class ChangePinToShowPin(
        val entryBottomSheet: ShowPinEntryBottomSheet?
    ) : NavDirections {
        /**
         * Navigation action this request triggers.
         */
        override val actionId: Int = R.id.o

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, then Serializable. If the type is neither, the
                // bundle stays empty. A null entry is stored as null under the "entryBottomSheet"
                // key.
                if (Parcelable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)) {
                    result.putParcelable("entryBottomSheet", this.entryBottomSheet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)) {
                    result.putSerializable("entryBottomSheet",
                            this.entryBottomSheet as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The argument may be null. Being a data class, two requests with equal entries compare
         * equal.
         */
        public fun toShowPin(entryBottomSheet: ShowPinEntryBottomSheet?): NavDirections =
                ChangePinToShowPin(entryBottomSheet)
    }
}
