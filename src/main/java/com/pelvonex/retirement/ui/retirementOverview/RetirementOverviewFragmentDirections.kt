/*
 * Builds navigation requests from the retirement overview screen to four argument-carrying
 * destinations plus one action that carries no arguments. Each private class pairs a navigation
 * action id with the values it packs into a Bundle under fixed string keys. Callers outside this
 * class can only get these objects from the companion's factory functions, typed as NavDirections.
 * Values are packed only when the arguments getter runs, so an argument type that is neither
 * Parcelable nor Serializable fails when navigating, not when the request is created. Equality is
 * by value, so two requests with the same arguments compare equal.
 */
package com.pelvonex.retirement.ui.retirementOverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

public class RetirementOverviewFragmentDirections {
  private class ToAddFundsFragment(
    private val isOnboardingFlow: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAddFundsFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not change this
     * request. The receiving screen must read the value under the same "isOnboardingFlow" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToAddFundsFragment) return false
      if (isOnboardingFlow != other.isOnboardingFlow) return false
      return true
    }

    public override fun hashCode(): Int {
      // Hashes only the single flag, which matches equals comparing only that flag.
      var result = isOnboardingFlow.hashCode()
      return result
    }

    public override fun toString(): String = "ToAddFundsFragment(isOnboardingFlow=$isOnboardingFlow)"
  }

  private class ToDiscoverFragment(
    private val retirementAccountType: RetirementAccountType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDiscoverFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared class RetirementAccountType, not on the runtime
        // instance. Parcelable is checked first, so a type that implements both interfaces is
        // stored as Parcelable. An enum type takes the Serializable branch because java.lang.Enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as
              Serializable)
        } else {
          // Thrown each time arguments is read, typically during navigation, rather than in the
          // constructor.
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDiscoverFragment) return false
      if (retirementAccountType != other.retirementAccountType) return false
      return true
    }

    /**
     * Uses the same single field that equals compares, so equal requests hash alike.
     */
    public override fun hashCode(): Int = retirementAccountType.hashCode()

    public override fun toString(): String =
        "ToDiscoverFragment(retirementAccountType=$retirementAccountType)"
  }

  private class ToDynamicBottomSheet(
    private val bottomSheetState: DynamicBottomSheetState,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDynamicBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-first order as above, applied to the bottom sheet state under the
        // "bottomSheetState" key.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDynamicBottomSheet) return false
      if (bottomSheetState != other.bottomSheetState) return false
      return true
    }

    public override fun hashCode(): Int = bottomSheetState.hashCode()

    public override fun toString(): String =
        "ToDynamicBottomSheet(bottomSheetState=$bottomSheetState)"
  }

  private class ToManageBottomSheet(
    private val manageConfiguration: ManageConfiguration,
    private val retirementAccountType: RetirementAccountType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toManageBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values go into one Bundle under separate keys. If the check for ManageConfiguration
        // throws, the account type is never packed.
        if (Parcelable::class.java.isAssignableFrom(ManageConfiguration::class.java)) {
          result.putParcelable("manageConfiguration", this.manageConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ManageConfiguration::class.java)) {
          result.putSerializable("manageConfiguration", this.manageConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(ManageConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under the same "retirementAccountType" key that the discover request uses.
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as
              Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToManageBottomSheet) return false
      // Both fields must match for two requests to be equal.
      if (manageConfiguration != other.manageConfiguration) return false
      if (retirementAccountType != other.retirementAccountType) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = manageConfiguration.hashCode()
      // The 31 multiplier makes field order matter. For example, hashes 2 and 5 give 31*2+5=67,
      // while swapping them gives 31*5+2=157.
      result = 31 * result + retirementAccountType.hashCode()
      return result
    }

    public override fun toString(): String =
        "ToManageBottomSheet(manageConfiguration=$manageConfiguration, retirementAccountType=$retirementAccountType)"
  }

  public companion object {
    /**
     * Defaults to false, so callers outside onboarding can omit the flag.
     */
    public fun toAddFunds(isOnboardingFlow: Boolean = false): NavDirections = ToAddFundsFragment(isOnboardingFlow)

    public fun toDiscover(retirementAccountType: RetirementAccountType): NavDirections =
        ToDiscoverFragment(retirementAccountType)

    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
        ToDynamicBottomSheet(bottomSheetState)

    /**
     * Returns a request that carries only the action id, with an empty argument set, so the target
     * receives no values from this screen.
     */
    public fun toActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

    /**
     * Both values are required. They are passed to the constructor in the same order as the
     * parameters.
     */
    public fun toManageBottomSheet(
      manageConfiguration: ManageConfiguration,
      retirementAccountType: RetirementAccountType,
    ): NavDirections = ToManageBottomSheet(manageConfiguration, retirementAccountType)
  }
}
