/*
 * Builds the navigation action from country selection to the confirm destination, packing the
 * chosen country under the "countryItem" key.
 */
package com.pelvonex.registration.country.ui.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.registration.R
import java.io.Serializable

class CountrySelectFragmentDirections private constructor() {
  /**
   * As a data class, two directions carrying equal countries compare equal.
   */
  private data class ToCountyConfirmFragment(
    private val countryItem: CountryItem?
  ) : NavDirections {
    override val actionId: Int = R.id.toCountyConfirmFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. Parcelable is tried before Serializable.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CountryItem::class.java)) {
          result.putParcelable("countryItem", this.countryItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryItem::class.java)) {
          result.putSerializable("countryItem", this.countryItem as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * A null country is stored as a null entry under the key, not left out.
     */
    public fun toCountyConfirmFragment(countryItem: CountryItem?): NavDirections =
        ToCountyConfirmFragment(countryItem)
  }
}
