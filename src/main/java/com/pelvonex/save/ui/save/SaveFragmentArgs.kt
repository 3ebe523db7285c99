/*
 * Carries the three flags that turn the Save screen's investment plans, interest and retirement
 * options on or off, and rebuilds them from a Bundle. Equality, hashing and text form all cover
 * exactly these three values.
 */
package com.pelvonex.save.ui.save

import android.os.Bundle
import androidx.navigation.NavArgs

class SaveFragmentArgs(
  val investmentPlansEnabled: Boolean,
  val interestEnabled: Boolean,
  val retirementEnabled: Boolean,
) : NavArgs {
  /**
   * For example, flags true, false, true print as SaveFragmentArgs(investmentPlansEnabled=true,
   * interestEnabled=false, retirementEnabled=true).
   */
  override fun toString(): String {
    val sb = StringBuilder("SaveFragmentArgs(")
    sb.append("investmentPlansEnabled=")
    sb.append(investmentPlansEnabled)
    sb.append(", ")
    sb.append("interestEnabled=")
    sb.append(interestEnabled)
    sb.append(", ")
    sb.append("retirementEnabled=")
    sb.append(retirementEnabled)
    sb.append(")")
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as SaveFragmentArgs

    if (investmentPlansEnabled != other.investmentPlansEnabled) return false
    if (interestEnabled != other.interestEnabled) return false
    if (retirementEnabled != other.retirementEnabled) return false

    return true
  }

  override fun hashCode(): Int {
    // Boolean hashes are 1231 for true and 1237 for false, so all false gives 1237, then 31 × 1237
    // + 1237 = 39584, then 31 × 39584 + 1237 = 1228341.
    var result = investmentPlansEnabled.hashCode()
    result = 31 * result + interestEnabled.hashCode()
    result = 31 * result + retirementEnabled.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaveFragmentArgs {
      bundle.classLoader = SaveFragmentArgs::class.java.classLoader
      val __investmentPlansEnabled : Boolean
      if (bundle.containsKey("investmentPlansEnabled")) {
        __investmentPlansEnabled = bundle.getBoolean("investmentPlansEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"investmentPlansEnabled\" is missing and does not have an android:defaultValue")
      }
      val __interestEnabled : Boolean
      if (bundle.containsKey("interestEnabled")) {
        __interestEnabled = bundle.getBoolean("interestEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"interestEnabled\" is missing and does not have an android:defaultValue")
      }
      val __retirementEnabled : Boolean
      if (bundle.containsKey("retirementEnabled")) {
        __retirementEnabled = bundle.getBoolean("retirementEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"retirementEnabled\" is missing and does not have an android:defaultValue")
      }
      return SaveFragmentArgs(__investmentPlansEnabled, __interestEnabled, __retirementEnabled)
    }
  }
}
