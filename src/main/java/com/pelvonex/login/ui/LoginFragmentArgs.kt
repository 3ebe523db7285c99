/*
 * Holds the login fragment's navigation arguments, made up of one optional LoginActivityStartData.
 * fromBundle sets the bundle's class loader, reads the "loginData" key and builds the holder,
 * using null when the key is absent.
 */
package com.pelvonex.login.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import java.io.Serializable

data class LoginFragmentArgs(
  val loginData: LoginActivityStartData?
) : NavArgs {

  companion object {
    @JvmStatic
    @android.annotation.SuppressLint("BanParcelableUsage", "BanSerializableUsage")
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Uses this class's loader so the stored object can be rebuilt with the app's own classes.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __loginData : LoginActivityStartData?
      if (bundle.containsKey("loginData")) {
        // A type check on the class: if it is neither Parcelable nor Serializable, reading is
        // refused with an exception.
        if (Parcelable::class.java.isAssignableFrom(LoginActivityStartData::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginActivityStartData::class.java)) {
          __loginData = bundle.get("loginData") as LoginActivityStartData?
        } else {
          throw UnsupportedOperationException(LoginActivityStartData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields null loginData rather than an error.
        __loginData = null
      }
      return LoginFragmentArgs(__loginData)
    }
  }
}
