/*
 * Builds NavDirections for four navigation actions, each pairing a fixed action id from R with an
 * optional argument Bundle. The companion object is the only way to create them, because the three
 * classes that carry arguments are private and are returned only as NavDirections. Each of those
 * classes builds a new Bundle every time arguments is read. It chooses Parcelable or Serializable
 * storage by checking the argument's declared class, and it compares equal to another instance
 * only when the single argument is equal.
 */
package com.pelvonex.xmobile2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import java.io.Serializable

class MobileNavigationDirections {
	
	/**
	 * The argument is required here, and the arguments getter throws UnsupportedOperationException
	 * when ConfirmationData implements neither Parcelable nor Serializable.
	 */
	private class ToOrderConfirmationNavigation(val confirmationData: ConfirmationData) : NavDirections {
		override val actionId: Int
			get() = R.id.m9
		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The check is made against the declared class, not the runtime object, so every
				// instance takes the same branch; if the class implements both interfaces,
				// Parcelable is used.
				if (Parcelable::class.java.isAssignableFrom(ConfirmationData::class.java)) {
					result.putParcelable("confirmationData", this.confirmationData as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ConfirmationData::class.java)) {
					result.putSerializable("confirmationData", this.confirmationData as Serializable)
				} else {
					throw UnsupportedOperationException(ConfirmationData::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			// Comparing javaClass instead of using an is check means only an object of exactly
			// this class can be equal.
			if (other?.javaClass != javaClass) return false
			
			other as ToOrderConfirmationNavigation
			
			if (confirmationData != other.confirmationData) return false
			
			return true
		}
		
		override fun hashCode(): Int {
			return confirmationData.hashCode()
		}
		
		override fun toString(): String {
			return "ToOrderConfirmationNavigation(confirmationData=$confirmationData)"
		}
	}
	
	/**
	 * The argument may be null, and a null value is still stored under the key, cast as a nullable
	 * Parcelable or Serializable.
	 */
	private class ToTwoFactorAuthentication(val twoFactorParams: TwoFactorAuthenticationStarterData?) :
		NavDirections {
		override val actionId: Int
			get() = R.id.n9
		override val arguments: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(TwoFactorAuthenticationStarterData::class.java)) {
					result.putParcelable("two_factor_params", this.twoFactorParams as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(TwoFactorAuthenticationStarterData::class.java)) {
					result.putSerializable("two_factor_params", this.twoFactorParams as Serializable?
					)
				}
				// Unlike ToOrderConfirmationNavigation, a type that implements neither interface
				// does not throw here; it simply yields an empty Bundle.
				return result
			}
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false
			
			other as ToTwoFactorAuthentication
			
			if (twoFactorParams != other.twoFactorParams) return false
			
			return true
		}
		
		override fun hashCode(): Int {
			// A null argument hashes to 0, which matches equals, where two null arguments count as
			// equal.
			return twoFactorParams?.hashCode() ?: 0
		}
		
		override fun toString(): String {
			return "ToTwoFactorAuthentication(twoFactorParams=$twoFactorParams)"
		}
	}
	
	private class ToLogin(val loginData: LoginActivityStartData?) : NavDirections {
		override val actionId: Int
			get() = R.id.l9
		override val arguments: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(LoginActivityStartData::class.java)) {
					result.putParcelable("loginData", this.loginData as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(LoginActivityStartData::class.java)) {
					result.putSerializable("loginData", this.loginData as Serializable?)
				}
				// This uses the same fallback as ToTwoFactorAuthentication, so an unsupported type
				// gives an empty Bundle.
				return result
			}
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false
			
			other as ToLogin
			
			if (loginData != other.loginData) return false
			
			return true
		}
		
		override fun hashCode(): Int {
			return loginData?.hashCode() ?: 0
		}
		
		override fun toString(): String {
			return "ToLogin(loginData=$loginData)"
		}
	}
	
	companion object {
		fun toOrderConfirmationNavigation(confirmationData: ConfirmationData): NavDirections =
			ToOrderConfirmationNavigation(confirmationData)
		
		fun toTwoFactorAuthentication(twoFactorParams: TwoFactorAuthenticationStarterData?): NavDirections =
			ToTwoFactorAuthentication(twoFactorParams)
		
		fun toLogin(loginData: LoginActivityStartData?): NavDirections = ToLogin(loginData)
		
		/**
		 * This carries no arguments and only the action id.
		 */
		fun toActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.o9)
	}
}
