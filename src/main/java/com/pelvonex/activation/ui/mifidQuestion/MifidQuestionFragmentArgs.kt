/*
 * Rebuilds the two optional navigation arguments from a Bundle. Each key is read independently: a
 * missing key yields null, and a present key is cast to its type. For example, a bundle holding
 * only "mifidType" gives args with that type and null details.
 */
package com.pelvonex.activation.ui.mifidQuestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.activation.domain.model.MifidDetails
import com.pelvonex.activation.domain.model.MifidType
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class MifidQuestionFragmentArgs(
  public val mifidType: MifidType?,
  public val mifidDetails: MifidDetails?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MifidQuestionFragmentArgs {
      // Uses this class's loader so parcelable values of these types can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(MifidQuestionFragmentArgs::class.java.classLoader)
      val __mifidType : MifidType?
      if (bundle.containsKey("mifidType")) {
        // Checks the declared class, not the stored value, so an unsupported type throws whenever
        // the key is present. Enums are Serializable and pass.
        if (Parcelable::class.java.isAssignableFrom(MifidType::class.java) ||
            Serializable::class.java.isAssignableFrom(MifidType::class.java)) {
          // A present key with a null value also yields null; a value of another type fails the
          // cast.
          __mifidType = bundle.get("mifidType") as MifidType?
        } else {
          throw UnsupportedOperationException(MifidType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mifidType = null
      }
      val __mifidDetails : MifidDetails?
      if (bundle.containsKey("mifidDetails")) {
        if (Parcelable::class.java.isAssignableFrom(MifidDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(MifidDetails::class.java)) {
          __mifidDetails = bundle.get("mifidDetails") as MifidDetails?
        } else {
          throw UnsupportedOperationException(MifidDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mifidDetails = null
      }
      // Neither argument is required, so every field may be null.
      return MifidQuestionFragmentArgs(__mifidType, __mifidDetails)
    }
  }
}
