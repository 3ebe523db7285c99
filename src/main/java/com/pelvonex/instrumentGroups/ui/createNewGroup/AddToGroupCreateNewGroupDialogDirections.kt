/*
 * Builds the navigation action from the create-group dialog back to the add-to-group dialog.
 * actionToAddToGroupDialog wraps the three strings in a private NavDirections. Its arguments
 * getter writes them into a Bundle under the same keys that
 * AddToGroupCreateNewGroupDialogArgs.fromBundle reads.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.instrumentGroups.R

class AddToGroupCreateNewGroupDialogDirections private constructor() {
  private data class ToAddToGroupDialog(
    val instrumentTickerKey: String,
    val instrumentIdKey: String,
    val locationKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.u

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share one
            // instance.
            val result = Bundle()
            result.putString("instrument_ticker_key", this.instrumentTickerKey)
            result.putString("instrument_id_key", this.instrumentIdKey)
            result.putString("location_key", this.locationKey)
            return result
        }
  }
  companion object {
    fun actionToAddToGroupDialog(
      instrumentTickerKey: String,
      instrumentIdKey: String,
      locationKey: String
    ): NavDirections = ToAddToGroupDialog(instrumentTickerKey, instrumentIdKey, locationKey)
}
}
