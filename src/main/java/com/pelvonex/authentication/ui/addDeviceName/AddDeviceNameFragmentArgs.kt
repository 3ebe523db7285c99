/*
 * Carries the single required tgt string to the add-device-name screen, rebuilding it from a
 * navigation Bundle and throwing IllegalArgumentException when the key is absent or holds null.
 */
package com.pelvonex.authentication.ui.addDeviceName

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AddDeviceNameFragmentArgs(
  public val tgt: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddDeviceNameFragmentArgs {
      // Set before any read so the Bundle unparcels its values with this class's loader.
      bundle.classLoader = AddDeviceNameFragmentArgs::class.java.classLoader
      val __tgt : String
      if (bundle.containsKey("tgt")) {
        __tgt = bundle.getString("tgt") ?:
            throw IllegalArgumentException("Argument \"tgt\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"tgt\" is missing and does not have an android:defaultValue")
      }
      return AddDeviceNameFragmentArgs(__tgt)
    }
  }
}
