/*
 * Builds the navigation action from the proxy screen to the starter screen. Callers only see
 * toMifidStarterFragment, which returns the private data class as NavDirections. The navigation
 * library reads actionId to choose the route and reads arguments to get a Bundle holding both
 * values under the keys mifidScreenCode and mifidType.
 */
package com.pelvonex.activation.ui.mifidProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.activation.R
import com.pelvonex.activation.domain.model.MifidScreenCode
import com.pelvonex.activation.domain.model.MifidType
import java.io.Serializable

class MifidProxyFragmentDirections private constructor() {
  /**
   * Being a data class gives equality over both values, so two actions built from equal inputs
   * compare equal.
   */
  private data class ToMifidStarterFragment(
    public val mifidScreenCode: MifidScreenCode,
    public val mifidType: MifidType,
  ) : NavDirections {
    override public val actionId: Int = R.id.toMifidStarterFragment

    /**
     * Each read builds a fresh Bundle. A value goes in as Parcelable when its class allows that,
     * otherwise as Serializable. Any other class throws here, when arguments is read, not when the
     * action is created.
     */
    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MifidScreenCode::class.java)) {
          result.putParcelable("mifidScreenCode", this.mifidScreenCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MifidScreenCode::class.java)) {
          result.putSerializable("mifidScreenCode", this.mifidScreenCode as Serializable)
        } else {
          throw UnsupportedOperationException(MifidScreenCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MifidType::class.java)) {
          result.putParcelable("mifidType", this.mifidType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MifidType::class.java)) {
          result.putSerializable("mifidType", this.mifidType as Serializable)
        } else {
          throw UnsupportedOperationException(MifidType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Both values are required and non-null, so the starter screen always receives a screen code
     * and a type.
     */
    public fun toMifidStarterFragment(mifidScreenCode: MifidScreenCode, mifidType: MifidType):
        NavDirections = ToMifidStarterFragment(mifidScreenCode, mifidType)
  }
}
