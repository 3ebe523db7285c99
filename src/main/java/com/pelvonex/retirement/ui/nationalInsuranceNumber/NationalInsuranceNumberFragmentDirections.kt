/*
 * Builds navigation directions for the national insurance number screen: a plain action, and a
 * route to the consents screen that puts the account type and creation mode into a Bundle. Each
 * argument is stored as Parcelable or Serializable, depending on which interface its class
 * implements. The check runs by reflection each time the arguments are read.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class NationalInsuranceNumberFragmentDirections private constructor() {
  companion object {
    /**
     * Navigates by action id alone, with an empty argument Bundle.
     */
    fun actionOnly(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOnly)

    /**
     * @param accountCreationMode optional, default value is AccountCreationMode.CREATE.
     */
    fun toConsentsFragment(retirementAccountType: RetirementAccountType,
        accountCreationMode: AccountCreationMode = AccountCreationMode.CREATE): NavDirections =
        ToConsentsFragment(retirementAccountType, accountCreationMode)

    /**
     * Being a data class, two directions with equal type and mode compare equal.
     */
    private data class ToConsentsFragment(
      private val retirementAccountType: RetirementAccountType,
      private val accountCreationMode: AccountCreationMode) : NavDirections {
      public override val actionId: Int = R.id.toConsentsFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The check uses the declared class, not the instance. An enum is Serializable, so it
          // takes the second branch, and a type that is neither makes reading arguments throw.
          if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
            result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
            result.putSerializable("retirementAccountType", this.retirementAccountType as Serializable)
          } else {
            throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // A creation mode that is neither Parcelable nor Serializable is left out of the Bundle,
          // and no exception is thrown.
          if (Parcelable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
            result.putParcelable("accountCreationMode", this.accountCreationMode as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
            result.putSerializable("accountCreationMode", this.accountCreationMode as Serializable)
          }
          return result
        }
    }
  }
}
