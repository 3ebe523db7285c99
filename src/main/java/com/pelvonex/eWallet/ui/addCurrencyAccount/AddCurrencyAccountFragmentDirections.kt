/*
 * Builds the two outgoing navigation actions from the add-currency-account screen, one to account
 * details and one to a create-account failure bottom sheet. Callers only use the companion factory
 * functions, which return the private NavDirections classes typed as plain NavDirections. Each
 * class pairs a fixed action id with a new Bundle, built each time arguments is read. The private
 * constructor stops the outer class from being instantiated.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.AccountBalance
import java.io.Serializable

public class AddCurrencyAccountFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions with an equal balance and flag compare equal.
   */
  private data class AddCurrencyAccountToAccountDetails(
    public val accountBalance: AccountBalance,
    public val exchangeEnabled: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.addCurrencyAccountToAccountDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. If the type implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java)) {
          result.putParcelable("accountBalance", this.accountBalance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
          result.putSerializable("accountBalance", this.accountBalance as Serializable)
        } else {
          throw UnsupportedOperationException(AccountBalance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("exchangeEnabled", this.exchangeEnabled)
        return result
      }
  }

  private data class AddCurrencyAccountToCreateAccountFailureBottomSheet(
    public val selectedCurrency: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.addCurrencyAccountToCreateAccountFailureBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // selectedCurrency is stored without any check, so an empty string passes through
        // unchanged.
        result.putString("selectedCurrency", this.selectedCurrency)
        return result
      }
  }

  public companion object {
    public fun toAccountDetails(accountBalance: AccountBalance, exchangeEnabled: Boolean):
        NavDirections = AddCurrencyAccountToAccountDetails(accountBalance, exchangeEnabled)

    public fun toCreateAccountFailureBottomSheet(selectedCurrency: String): NavDirections =
        AddCurrencyAccountToCreateAccountFailureBottomSheet(selectedCurrency)
  }
}
