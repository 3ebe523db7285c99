/*
 * Builds the navigation actions that lead from the manage bottom sheet to its destinations. Each
 * companion function returns a NavDirections: a plain ActionOnlyNavDirections for targets that
 * take no arguments, or a private class that stores its constructor values. Those classes pack the
 * values into a new Bundle each time `arguments` is read, using fixed keys that the receiving
 * destinations must read back under the same names and types. Their equals, hashCode and toString
 * depend only on the carried values, so two directions built from equal inputs compare equal.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.ui.accountTransfer.AccountTransferMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * The constructor is private, so no instance is ever made; callers use only the companion
 * functions.
 */
class ManageBottomSheetDirections private constructor() {
	companion object {
		/**
		 * The default false is written into the bundle as well, so the destination always finds
		 * the "isOnboardingFlow" key.
		 */
		fun navToAddFunds(isOnboardingFlow: Boolean = false): NavDirections = ToAddFundsFragment(isOnboardingFlow)

		/**
		 * ActionOnlyNavDirections carries only the action id, so the destination receives no
		 * arguments.
		 */
		fun navToIsaWithdrawal(): NavDirections = ActionOnlyNavDirections(R.id.toIsaWithdrawal)

		fun navToIkeWithdrawal(): NavDirections = ActionOnlyNavDirections(R.id.toIkeWithdrawal)

		fun navToAccountClosure(retirementAccountType: RetirementAccountType): NavDirections = ToAccountClosureFragment(retirementAccountType)

		fun navToAccountTransfer(
			accountTransferMode: AccountTransferMode,
			retirementAccountType: RetirementAccountType
		): NavDirections = ToAccountTransferFragment(accountTransferMode, retirementAccountType)

		fun navToPayoutReturn(): NavDirections = ActionOnlyNavDirections(R.id.toPayoutReturn)

		fun navToEditBeneficiaries(beneficiariesSetupMode: BeneficiariesSetupMode): NavDirections = ToEditBeneficiariesFragment(beneficiariesSetupMode)

	}

	/**
	 * Holds a single flag and exposes it under the "isOnboardingFlow" key.
	 */
	private class ToAddFundsFragment(private val isOnboardingFlow: Boolean) : NavDirections {
		override val actionId = R.id.toAddFundsFragment

		override val arguments: Bundle
			get() {
				// Each read of `arguments` builds a new Bundle, so changing a returned bundle does
				// not affect later reads.
				val result = Bundle()
				result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is ToAddFundsFragment) return false

			if (this.isOnboardingFlow != other.isOnboardingFlow) return false

			return true
		}

		override fun hashCode(): Int = this.isOnboardingFlow.hashCode()

		override fun toString(): String = "ToAddFundsFragment(isOnboardingFlow=$isOnboardingFlow)"
	}

	private class ToAccountClosureFragment(private val retirementAccountType: RetirementAccountType) : NavDirections {
		override val actionId = R.id.toAccountClosureFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The branch is chosen from the declared class and not from the runtime value.
				// Parcelable is tested first, so a type that implements both interfaces is stored
				// as a Parcelable, and the destination must read it with the matching getter.
				if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
					result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
					result.putSerializable("retirementAccountType", this.retirementAccountType as Serializable)
				} else {
					// This is thrown when `arguments` is read, not when the direction is created,
					// so a type that is neither Parcelable nor Serializable fails only at
					// navigation time.
					throw UnsupportedOperationException(RetirementAccountType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is ToAccountClosureFragment) return false

			if (this.retirementAccountType != other.retirementAccountType) return false

			return true
		}

		override fun hashCode(): Int = this.retirementAccountType.hashCode()

		override fun toString(): String = "ToAccountClosureFragment(retirementAccountType=$retirementAccountType)"
	}

	/**
	 * Carries two values. Both must be present for equality, and the transfer screen reads them
	 * under separate keys.
	 */
	private class ToAccountTransferFragment(private val accountTransferMode: AccountTransferMode,
			private val retirementAccountType: RetirementAccountType) : NavDirections {
		override val actionId = R.id.toAccountTransferFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The two arguments are checked one after the other, so if the first type is
				// unsupported the exception is thrown before the second key is written.
				if (Parcelable::class.java.isAssignableFrom(AccountTransferMode::class.java)) {
					result.putParcelable("accountTransferMode", this.accountTransferMode as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(AccountTransferMode::class.java)) {
					result.putSerializable("accountTransferMode", this.accountTransferMode as Serializable)
				} else {
					throw UnsupportedOperationException(AccountTransferMode::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
					result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
					result.putSerializable("retirementAccountType", this.retirementAccountType as Serializable)
				} else {
					throw UnsupportedOperationException(RetirementAccountType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is ToAccountTransferFragment) return false

			if (this.accountTransferMode != other.accountTransferMode) return false
			if (this.retirementAccountType != other.retirementAccountType) return false

			return true
		}

		/**
		 * Combines the two hashes in field order, giving 31 * h(mode) + h(type); for example,
		 * hashes 2 and 5 give 67. Swapping the fields would change the result.
		 */
		override fun hashCode(): Int {
			var result = this.accountTransferMode.hashCode()
			result = 31 * result + this.retirementAccountType.hashCode()
			return result
		}

		override fun toString(): String = "ToAccountTransferFragment(accountTransferMode=$accountTransferMode, retirementAccountType=$retirementAccountType)"
	}

	/**
	 * Passes the beneficiaries setup mode under the "beneficiariesSetupMode" key, using the same
	 * Parcelable-then-Serializable rule as the other classes.
	 */
	private class ToEditBeneficiariesFragment(private val beneficiariesSetupMode: BeneficiariesSetupMode) : NavDirections {
		override val actionId = R.id.toEditBeneficiariesFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
					result.putParcelable("beneficiariesSetupMode", this.beneficiariesSetupMode as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
					result.putSerializable("beneficiariesSetupMode", this.beneficiariesSetupMode as Serializable)
				} else {
					throw UnsupportedOperationException(BeneficiariesSetupMode::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is ToEditBeneficiariesFragment) return false

			if (this.beneficiariesSetupMode != other.beneficiariesSetupMode) return false

			return true
		}

		override fun hashCode(): Int = this.beneficiariesSetupMode.hashCode()

		override fun toString(): String = "ToEditBeneficiariesFragment(beneficiariesSetupMode=$beneficiariesSetupMode)"
	}
}
