/*
 * Builds the NavDirections objects that the card settings screen hands to navigation. Plain routes
 * use ActionOnlyNavDirections with a fixed action id and an empty argument set. The delete and
 * limits routes are private data classes that pack their constructor values into a new Bundle each
 * time arguments is read. The PIN and ePIN classes hold a mutable bottom-sheet value and choose
 * Parcelable or Serializable storage by checking its declared type at runtime. The private
 * constructor leaves the companion factories as the only entry point.
 */
package com.pelvonex.eWallet.ui.card.settings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.card.FromChangeLimit
import com.pelvonex.eWallet.ui.card.settings.showEpin.ShowEpinEntryBottomSheet
import com.pelvonex.eWallet.ui.card.settings.showPin.ShowPinEntryBottomSheet

import java.io.Serializable

class EWalletCardSettingsFragmentDirections private constructor() {
    private class EWalletCardSettingsToShowPin : NavDirections {
        /**
         * Mutable and starting at 0; the bundle built below does not depend on it.
         */
        override var actionId: Int = 0

        var entryBottomSheet: ShowPinEntryBottomSheet? = null

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Tests the declared class, not the held value, so a null entryBottomSheet is
                // still written under the key as null. If the type were neither Parcelable nor
                // Serializable, the Bundle would come back empty.
                if (Parcelable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)) {
                    result.putParcelable(
                        "entryBottomSheet",
                        entryBottomSheet as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)
                ) {
                    result.putSerializable(
                        "entryBottomSheet",
                        entryBottomSheet as Serializable?
                    )
                }
                return result
            }

        /**
         * Equality and hashCode look only at entryBottomSheet, so two instances with different
         * actionId values compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is EWalletCardSettingsToShowPin) return false

            if (entryBottomSheet != other.entryBottomSheet) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entryBottomSheet?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "EWalletCardSettingsToShowPin(entryBottomSheet=$entryBottomSheet)"
        }
    }

    private class EWalletCardSettingsToShowEpin : NavDirections {
        override var actionId: Int = 0

        var entryBottomSheet: ShowEpinEntryBottomSheet? = null

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same runtime type check as the PIN route, applied to the ePIN bottom-sheet type.
                if (Parcelable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)) {
                    result.putParcelable(
                        "entryBottomSheet",
                        entryBottomSheet as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)
                ) {
                    result.putSerializable(
                        "entryBottomSheet",
                        entryBottomSheet as Serializable?
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is EWalletCardSettingsToShowEpin) return false

            if (entryBottomSheet != other.entryBottomSheet) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entryBottomSheet?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "EWalletCardSettingsToShowEpin(entryBottomSheet=$entryBottomSheet)"
        }
    }

    /**
     * Being a data class, it gets equals, hashCode and toString from nextEligibleCreationDate
     * alone; actionId is a body property and takes no part.
     */
    private data class EWalletCardSettingsToEWalletCardDelete(
        private val nextEligibleCreationDate: String?
    ) : NavDirections {
        override val actionId: Int = R.id.E

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Always writes the key, even for a null date, which satisfies the presence check
                // that EWalletCardSettingsFragmentArgs.fromBundle applies to this same key.
                result.putString("nextEligibleCreationDate", this.nextEligibleCreationDate)
                return result
            }
    }

    private data class EWalletCardSettingsToEWalletCardLimits(
        private val cardToken: String,
        private val fromChangeLimit: FromChangeLimit?
    ) : NavDirections {
        override val actionId: Int = R.id.G

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cardToken is non-null here, so the receiving side always finds a string under
                // this key.
                result.putString("cardToken", cardToken)
                // A null fromChangeLimit, the factory default, is still stored under the key as
                // null whenever the type check matches.
                if (Parcelable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
                    result.putParcelable("fromChangeLimit", this.fromChangeLimit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
                    result.putSerializable("fromChangeLimit", this.fromChangeLimit as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToCardHome(): NavDirections {
            // ActionOnlyNavDirections supplies an empty Bundle, so the destination gets no
            // arguments.
            return ActionOnlyNavDirections(R.id.C)
        }

        fun actionToCardOptions(): NavDirections {
            return ActionOnlyNavDirections(R.id.D)
        }

        fun actionToCardDelete(nextEligibleCreationDate: String?): NavDirections {
            return EWalletCardSettingsToEWalletCardDelete(
                nextEligibleCreationDate
            )
        }

        fun actionToCardDeleteFlow(): NavDirections {
            return ActionOnlyNavDirections(R.id.F)
        }

        /**
         * Leaving fromChangeLimit out passes null through to the bundle.
         */
        fun actionToCardLimits(cardToken: String, fromChangeLimit: FromChangeLimit? = null): NavDirections {
            return EWalletCardSettingsToEWalletCardLimits(cardToken, fromChangeLimit)
        }
    }
}
