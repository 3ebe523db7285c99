/*
 * Builds the navigation action that opens the create-group dialog. The companion factory wraps
 * three strings in a private data class, and each read of its arguments packs them into a new
 * Bundle under fixed keys.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvonex.instrumentGroups.R

class AddToGroupDialogDirections private constructor() {
  private data class ToCreateGroupDialog(
    private val instrumentTickerKey: String,
    private val instrumentIdKey: String,
    private val locationKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.v

    /**
     * A fresh Bundle is built on every read, so the receiving destination must look up these exact
     * three key strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("instrument_ticker_key", this.instrumentTickerKey)
        result.putString("instrument_id_key", this.instrumentIdKey)
        result.putString("location_key", this.locationKey)
        return result
      }
  }

  companion object {
    public fun toCreateGroupDialog(
      instrumentTickerKey: String,
      instrumentIdKey: String,
      locationKey: String
    ): NavDirections = ToCreateGroupDialog(instrumentTickerKey, instrumentIdKey, locationKey)
  }
}
