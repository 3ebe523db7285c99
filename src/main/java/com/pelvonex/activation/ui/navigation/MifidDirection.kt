/*
 * Navigation direction that fires mifidAction and may carry a MifidType under the "mifidType" key.
 */
package com.pelvonex.activation.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.navigationCenter.R

internal data class MifidDirection(val mifidType: MifidType?) : NavDirections {
  override val actionId: Int = R.id.mifidAction
  override val arguments: Bundle = Bundle().also {
    // A null type leaves the key out, so the receiver finds no argument.
    if (mifidType != null) {
      it.putParcelable("mifidType", mifidType)
    }
  }
}
