/*
 * Builds the NavDirections for the three navigation actions that leave the beneficiaries screen.
 * Callers use only the companion factory functions, which hide private data classes behind the
 * NavDirections type. The navigation controller reads actionId to choose the action and reads
 * arguments to get a Bundle keyed by the property names. Each getter builds a new Bundle on every
 * read, so renaming a key here changes what the destination receives.
 */
package com.pelvonex.retirement.ui.beneficiaries

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * The private constructor means no instances are ever made; all access goes through the companion
 * object.
 */
class BeneficiariesFragmentDirections private constructor() {
  /**
   * Carries two primitives that go into the Bundle directly, so neither the Parcelable nor the
   * Serializable dispatch is needed.
   */
  private data class ToDeleteBeneficiaryBottomSheet(
    public val beneficiaryIndex: Int,
    public val isLastBeneficiary: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDeleteBeneficiaryBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle per read, so changing a returned Bundle never affects the directions object
        // or later reads.
        val result = Bundle()
        result.putInt("beneficiaryIndex", this.beneficiaryIndex)
        result.putBoolean("isLastBeneficiary", this.isLastBeneficiary)
        return result
      }
  }

  /**
   * Holds an array property, so equals, hashCode and toString are written out by hand rather than
   * left to the data class defaults.
   */
  private data class ToBeneficiariesAllocationFragment(
    public val beneficiaryWithTimestamp: Array<BeneficiaryWithTimestamp>,
    public val minAllocationPercent: Int,
    public val beneficiariesSetupMode: BeneficiariesSetupMode,
    public val retirementAccountType: RetirementAccountType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBeneficiariesAllocationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This works because BeneficiaryWithTimestamp is Parcelable.
        result.putParcelableArray("beneficiaryWithTimestamp", this.beneficiaryWithTimestamp)
        result.putInt("minAllocationPercent", this.minAllocationPercent)
        // The runtime class check picks how to store the value. Parcelable is tested first, so a
        // type implementing both interfaces goes in as Parcelable. An enum implements
        // Serializable, so it takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
          result.putParcelable("beneficiariesSetupMode", this.beneficiariesSetupMode as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
          result.putSerializable("beneficiariesSetupMode", this.beneficiariesSetupMode as
              Serializable)
        } else {
          // If the type implements neither interface, every read of arguments throws, and the
          // failure appears when navigating rather than when the directions object is built.
          throw UnsupportedOperationException(BeneficiariesSetupMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as
              Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Arrays are compared with != here, which checks references. Two instances are equal only when
     * they share the same array instance, even if the contents match.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToBeneficiariesAllocationFragment) return false
      if (this.beneficiaryWithTimestamp != other.beneficiaryWithTimestamp) return false
      if (this.minAllocationPercent != other.minAllocationPercent) return false
      if (this.beneficiariesSetupMode != other.beneficiariesSetupMode) return false
      if (this.retirementAccountType != other.retirementAccountType) return false
      return true
    }

    public override fun hashCode(): Int {
      // contentHashCode hashes the array elements. Equal instances share one array, so they still
      // get equal hashes, as equals requires.
      var result = beneficiaryWithTimestamp.contentHashCode()
      result = 31 * result + minAllocationPercent.hashCode()
      result = 31 * result + beneficiariesSetupMode.hashCode()
      result = 31 * result + retirementAccountType.hashCode()
      return result
    }

    /**
     * contentToString prints the array elements instead of the array's identity hash.
     */
    public override fun toString(): String =
        "ToBeneficiariesAllocationFragment(beneficiaryWithTimestamp=${beneficiaryWithTimestamp.contentToString()}" +
        ", minAllocationPercent=$minAllocationPercent, beneficiariesSetupMode=${beneficiariesSetupMode}, retirementAccountType=${retirementAccountType})"
  }

  /**
   * The state goes into the Bundle under the key "bottomSheetState", using the same
   * Parcelable-then-Serializable dispatch as the allocation action.
   */
  private data class ToDynamicBottomSheet(
    public val bottomSheetState: DynamicBottomSheetState,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDynamicBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putParcelable("bottomSheetState", this.bottomSheetState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putSerializable("bottomSheetState", this.bottomSheetState as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicBottomSheetState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each factory wraps its parameters unchanged; no validation or copying happens here.
     */
    public fun toDeleteBeneficiaryBottomSheet(beneficiaryIndex: Int, isLastBeneficiary: Boolean):
        NavDirections = ToDeleteBeneficiaryBottomSheet(beneficiaryIndex, isLastBeneficiary)

    public fun toBeneficiariesAllocationFragment(beneficiaryWithTimestamp:
        Array<BeneficiaryWithTimestamp>, minAllocationPercent: Int, beneficiariesSetupMode:
        BeneficiariesSetupMode, retirementAccountType: RetirementAccountType): NavDirections =
        ToBeneficiariesAllocationFragment(beneficiaryWithTimestamp, minAllocationPercent,
        beneficiariesSetupMode, retirementAccountType)

    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
        ToDynamicBottomSheet(bottomSheetState)
  }
}
