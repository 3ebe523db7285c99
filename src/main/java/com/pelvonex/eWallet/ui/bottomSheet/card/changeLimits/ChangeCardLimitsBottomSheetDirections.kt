/*
 * Builds the two navigation actions that leave the change-limits sheet. One goes to the card
 * limits screen with a card token and an optional FromChangeLimit, and the other goes to the
 * failure sheet with a limits entry. Each action is a private value object whose arguments getter
 * packs its fields into a new Bundle on every read. Its equals and hashCode compare those fields,
 * so two actions built from the same values are equal.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.card.FromChangeLimit
import java.io.Serializable

class ChangeCardLimitsBottomSheetDirections {
	
	companion object {
		
		fun toEWalletCardLimits(cardToken: String, fromChangeLimit: FromChangeLimit? = null) : NavDirections
		= ChangeCardLimitsBottomSheetToEWalletCardLimits(
			cardToken = cardToken,
			fromChangeLimit = fromChangeLimit,
		)
		
		fun toChangeCardLimitsFailureBottomSheet(entry: ChangeCardLimitsEntry) : NavDirections
		= ChangeCardLimitsBottomSheetToChangeCardLimitsFailureBottomSheet(
			entry = entry,
		)
	}
	
	private class ChangeCardLimitsBottomSheetToEWalletCardLimits(
		cardToken: String,
		fromChangeLimit: FromChangeLimit?,
	) : NavDirections {
		
		override val actionId: Int = R.id.j

		
		private val cardToken : String
		
		private val fromChangeLimit : FromChangeLimit?
		
		init {
			this.cardToken = cardToken
			this.fromChangeLimit = fromChangeLimit
		}
		
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("cardToken", this.cardToken)
				// The type check picks putParcelable or putSerializable at run time, and the cast
				// is to a nullable type so a null fromChangeLimit can still be stored.
				if (Parcelable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
					result.putParcelable("fromChangeLimit", this.fromChangeLimit as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
					result.putSerializable("fromChangeLimit", this.fromChangeLimit as Serializable?)
				}
				return result
			}
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (javaClass != other?.javaClass) return false
			
			other as ChangeCardLimitsBottomSheetToEWalletCardLimits
			
			if (cardToken != other.cardToken) return false
			if (fromChangeLimit != other.fromChangeLimit) return false
			
			return true
		}
		
		override fun hashCode(): Int {
			var result = cardToken.hashCode()
			// Combines the fields the way data classes do. For a token whose hash is 7 and a null
			// fromChangeLimit, the result is 31 * 7 + 0 = 217.
			result = 31 * result + (fromChangeLimit?.hashCode() ?: 0)
			return result
		}
		
		override fun toString(): String
			= "ChangeCardLimitsBottomSheetToEWalletCardLimits(" +
					"cardToken=$cardToken, " +
					"fromChangeLimit=$fromChangeLimit" +
					")"
	}
	
	private class ChangeCardLimitsBottomSheetToChangeCardLimitsFailureBottomSheet(
		entry: ChangeCardLimitsEntry,
	) : NavDirections {
		
		override val actionId: Int = R.id.i
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (javaClass != other?.javaClass) return false
			
			other as ChangeCardLimitsBottomSheetToChangeCardLimitsFailureBottomSheet
			
			if (entry != other.entry) return false
			
			return true
		}
		
		override fun hashCode(): Int = entry.hashCode()
		
		private val entry : ChangeCardLimitsEntry
		
		init {
			this.entry = entry
		}
		
		/**
		 * The entry is cast to a non-null type here. If its type is neither Parcelable nor
		 * Serializable, UnsupportedOperationException is thrown whenever the arguments are read.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java)) {
					result.putParcelable("entry", this.entry as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java)) {
					result.putSerializable("entry", this.entry as Serializable)
				} else {
					throw UnsupportedOperationException(ChangeCardLimitsEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}
		
		override fun toString(): String
			= "ChangeCardLimitsBottomSheetToChangeCardLimitsFailureBottomSheet(" +
					"entry=$entry" +
					")"
	}
}
