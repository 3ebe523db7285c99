/*
 * Builds the navigation action from this screen to the retirement overview and puts the
 * IpaxExecutor into the argument Bundle under the key ipaxExecutor. Callers can only get it
 * through the companion factory, because the constructor and the data class are private.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import java.io.Serializable

class PendingEditBeneficiariesFragmentDirections private constructor() {
  private data class ToRetirementOverview(
    public val ipaxExecutor: IpaxExecutor,
  ) : NavDirections {
    public override val actionId: Int = R.id.toRetirementOverview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on every read of arguments, and Parcelable is chosen when
        // IpaxExecutor implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putParcelable("ipaxExecutor", this.ipaxExecutor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putSerializable("ipaxExecutor", this.ipaxExecutor as Serializable)
        } else {
          // Reading arguments throws when IpaxExecutor is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(IpaxExecutor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        ToRetirementOverview(ipaxExecutor)
  }
}
