/*
 * Holds the two required strings for the rejected-transfer screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in turn and throws IllegalArgumentException at the first one that is
 * absent or null, so a half-filled bundle never yields an instance. equals, hashCode and toString
 * all use both strings, giving value equality.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.navigation.NavArgs

public class FourthlineTransferRejectedFragmentArgs(
  public val rejectReasonHeader: String,
  public val rejectReason: String,
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FourthlineTransferRejectedFragmentArgs) return false
    if (rejectReasonHeader != other.rejectReasonHeader) return false
    if (rejectReason != other.rejectReason) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines both hashes as 31*hash(header) + hash(reason), so swapping the two strings usually
    // changes the result.
    var result = rejectReasonHeader.hashCode()
    result = 31 * result + rejectReason.hashCode()
    return result
  }

  override fun toString(): String {
    return "FourthlineTransferRejectedFragmentArgs(rejectReasonHeader=$rejectReasonHeader, rejectReason=$rejectReason)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FourthlineTransferRejectedFragmentArgs {
      // Runs before any value is read from the bundle.
      bundle.classLoader = FourthlineTransferRejectedFragmentArgs::class.java.classLoader
      val __rejectReasonHeader : String?
      if (bundle.containsKey("rejectReasonHeader")) {
        __rejectReasonHeader = bundle.getString("rejectReasonHeader")
        if (__rejectReasonHeader == null) {
          throw IllegalArgumentException("Argument \"rejectReasonHeader\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rejectReasonHeader\" is missing and does not have an android:defaultValue")
      }
      // Checked only after rejectReasonHeader passes, so when both keys are missing the header
      // error is the one reported.
      val __rejectReason : String?
      if (bundle.containsKey("rejectReason")) {
        __rejectReason = bundle.getString("rejectReason")
        if (__rejectReason == null) {
          throw IllegalArgumentException("Argument \"rejectReason\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rejectReason\" is missing and does not have an android:defaultValue")
      }
      return FourthlineTransferRejectedFragmentArgs(__rejectReasonHeader,  __rejectReason)
    }
  }
}
