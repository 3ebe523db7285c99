/*
 * Builds navigation directions from the withdrawals proxy screen to three destinations: a web
 * page, the withdrawal-method picker and an error screen. Callers use the companion factories. The
 * private data classes pair an action id with a Bundle that is rebuilt each time arguments is
 * read. Each argument is stored under its parameter name, as a Parcelable when the type implements
 * that interface, otherwise as a Serializable.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.withdrawals.R
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodValues
import java.io.Serializable

internal class WithdrawalsProxyFragmentDirections private constructor() {
  private data class ToWebFragment(
    public val webAction: WebCommand,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWebFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check runs at runtime, so a type implementing both interfaces takes the
        // Parcelable branch. A WebCommand implementing neither throws when arguments is read, not
        // when the directions object is created.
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

  private data class ToSelectWithdrawalMethodFragment(
    public val selectWithdrawalMethodValues: SelectWithdrawalMethodValues? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectWithdrawalMethodFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectWithdrawalMethodValues::class.java)) {
          // A null value is still written under the key, so the destination reads an explicit
          // null. If the type is neither Parcelable nor Serializable, the Bundle comes back empty
          // and nothing is thrown.
          result.putParcelable("selectWithdrawalMethodValues", this.selectWithdrawalMethodValues as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectWithdrawalMethodValues::class.java)) {
          result.putSerializable("selectWithdrawalMethodValues", this.selectWithdrawalMethodValues as
              Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The argument defaults to null, so the picker can be opened without preset values.
     */
    public fun toSelectWithdrawalMethodFragment(selectWithdrawalMethodValues:
        SelectWithdrawalMethodValues? = null): NavDirections =
        ToSelectWithdrawalMethodFragment(selectWithdrawalMethodValues)

    public fun toWebFragment(webAction: WebCommand): NavDirections = ToWebFragment(webAction)

    /**
     * The error action carries no arguments, so the library's action-only directions are enough.
     */
    public fun toErrorFragment(): NavDirections = ActionOnlyNavDirections(R.id.toErrorFragment)
  }
}
