/*
 * Builds the navigation direction from the proxy to the save screen, carrying three feature flags.
 * The companion factory wraps the flags in a private NavDirections. Its arguments property packs
 * them into a Bundle, and its equals and hashCode compare those flags, so two directions with the
 * same flags are equal.
 */
package com.pelvonex.save.ui.proxy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.save.R

/**
 * The private constructor means directions come only from the companion factory.
 */
public class SaveProxyFragmentDirections private constructor() {
  public companion object {
    public fun toSaveFragment(
      investmentPlansEnabled: Boolean,
      interestEnabled: Boolean,
      retirementEnabled: Boolean,
    ): NavDirections = SaveProxyToSaveFragment(investmentPlansEnabled, interestEnabled,
        retirementEnabled)
  }

  private class SaveProxyToSaveFragment(
    private val investmentPlansEnabled: Boolean,
    private val interestEnabled: Boolean,
    private val retirementEnabled: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.resourceIdOne

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and its keys must match the receiving destination's
        // argument names.
        val result = Bundle()
        result.putBoolean("investmentPlansEnabled", this.investmentPlansEnabled)
        result.putBoolean("interestEnabled", this.interestEnabled)
        result.putBoolean("retirementEnabled", this.retirementEnabled)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Requires the exact same class, so only another SaveProxyToSaveFragment can match.
      if (other == null || other::class != this::class) {
        return false
      }
      other as SaveProxyToSaveFragment
      if (this.investmentPlansEnabled != other.investmentPlansEnabled) {
        return false
      }
      if (this.interestEnabled != other.interestEnabled) {
        return false
      }
      if (this.retirementEnabled != other.retirementEnabled) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Java Boolean hashes are 1231 for true and 1237 for false, so all three flags true give
      // 1231, then 39392, then 1222383.
      var result = investmentPlansEnabled.hashCode()
      result = 31 * result + interestEnabled.hashCode()
      result = 31 * result + retirementEnabled.hashCode()
      return result
    }

    public override fun toString(): String =
        "SaveProxyToSaveFragment(investmentPlansEnabled=${this.investmentPlansEnabled}" +
        ", interestEnabled=${this.interestEnabled}, retirementEnabled=${this.retirementEnabled})"
  }
}
