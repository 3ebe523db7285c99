/*
 * Builds the NavDirections objects used to navigate from the save screen: three argument-free
 * actions wrapped in ActionOnlyNavDirections, and six bottom-sheet actions that each carry one
 * SaveRetirementAccountType. The argument-carrying types are private, so callers reach them only
 * through the companion factories, which return them as plain NavDirections. Each of those types
 * pairs a fixed action id with a Bundle built on demand under the key "retirementAccountType". The
 * destination must read the value back with that key and the matching Parcelable or Serializable
 * getter.
 */
package com.pelvonex.save.ui.save

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.save.R
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

class SaveFragmentDirections {
  /**
   * As a data class, two instances built from equal account types are equal and hash alike, so
   * repeated calls to the same factory give equal directions.
   */
  private data class ToActivateRealBottomSheet(
    public val retirementAccountType: SaveRetirementAccountType
  ) : NavDirections {
    /**
     * Fixed per class, so only the carried account type varies between instances of one action.
     */
    public override val actionId: Int = R.id.resourceIdTwo

    /**
     * A custom getter with no backing field, so every read builds and returns a new Bundle rather
     * than sharing one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every value of the type takes
        // the same branch and the cast below cannot fail for a non-null value.
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          // Java enums implement Serializable, so an enum account type lands in this branch.
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          // Thrown when arguments is read, which navigate does, not when the directions object is
          // created.
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape and same argument key as the class above; only the action id differs.
   */
  private data class ToOpenRealBottomSheet(
    public val retirementAccountType: SaveRetirementAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.resourceIdThree

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToOpenRealInCorrectCurrencyBottomSheet(
    public val retirementAccountType: SaveRetirementAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.resourceIdFour

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToSwitchToRealBottomSheet(
    public val retirementAccountType: SaveRetirementAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.resourceIdEight

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToWaitForRealActivationBottomSheet(
    public val retirementAccountType: SaveRetirementAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.resourceIdNine

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToWithdrawalFullInProgressBottomSheet(
    public val retirementAccountType: SaveRetirementAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.resourceIdTen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factories are the only way in from outside; each call builds a new object, and the return type
   * hides which private class backs it.
   */
  public companion object {
    /**
     * Carries no arguments, so the destination gets no retirementAccountType.
     */
    public fun toFirstArgumentFreeAction(): NavDirections = ActionOnlyNavDirections(R.id.resourceIdFive)

    public fun toSecondArgumentFreeAction(): NavDirections = ActionOnlyNavDirections(R.id.resourceIdSix)

    public fun toThirdArgumentFreeAction(): NavDirections = ActionOnlyNavDirections(R.id.resourceIdSeven)

    public fun toOpenRealBottomSheet(retirementAccountType: SaveRetirementAccountType):
        NavDirections = ToOpenRealBottomSheet(retirementAccountType)

    public fun toOpenRealInCorrectCurrencyBottomSheet(retirementAccountType: SaveRetirementAccountType):
        NavDirections = ToOpenRealInCorrectCurrencyBottomSheet(retirementAccountType)

    public fun toActivateRealBottomSheet(retirementAccountType: SaveRetirementAccountType):
        NavDirections = ToActivateRealBottomSheet(retirementAccountType)

    public fun toWaitForRealActivationBottomSheet(retirementAccountType: SaveRetirementAccountType):
        NavDirections = ToWaitForRealActivationBottomSheet(retirementAccountType)

    public fun toWithdrawalFullInProgressBottomSheet(retirementAccountType: SaveRetirementAccountType):
        NavDirections = ToWithdrawalFullInProgressBottomSheet(retirementAccountType)

    public fun toSwitchToRealBottomSheet(retirementAccountType: SaveRetirementAccountType):
        NavDirections = ToSwitchToRealBottomSheet(retirementAccountType)
  }
}
