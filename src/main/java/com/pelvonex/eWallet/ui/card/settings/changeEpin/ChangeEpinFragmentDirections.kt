/*
 * Builds the navigation action from the ePIN change screen to the ePIN display screen, carrying an
 * optional ShowEpinEntryBottomSheet. The action class is private, so callers create it through the
 * companion factory.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.card.settings.showEpin.ShowEpinEntryBottomSheet
import java.io.Serializable

class ChangeEpinFragmentDirections {
  private data class ChangeEpinToShowEpin(
    val entryBottomSheet: ShowEpinEntryBottomSheet?,
  ) : NavDirections {
    override val actionId: Int = R.id.m_change_epin_to_show_epin

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class at runtime. Parcelable takes priority over Serializable. If
        // the class is neither, the Bundle stays empty and the argument is not passed on. A null
        // value is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)) {
            result.putParcelable("entryBottomSheet", this.entryBottomSheet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)) {
            result.putSerializable("entryBottomSheet", this.entryBottomSheet as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun changeEpinToShowEpin(entryBottomSheet: ShowEpinEntryBottomSheet?): NavDirections =
        ChangeEpinToShowEpin(entryBottomSheet)
  }
}
