/*
 * Builds the navigation actions that leave the card-selection screen. Each companion factory wraps
 * its argument in a private NavDirections data class, which pairs a resource action id with a
 * Bundle. The Bundle keys "toolbarText", "entryData" and "chosenFlow" must match the argument
 * names the destination reads. Object arguments are stored as Parcelable if their class implements
 * it, otherwise as Serializable.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

/**
 * Only the companion factories are used; the private constructor keeps the class itself from being
 * instantiated.
 */
class SelectCardFragmentDirections private constructor() {
  public companion object {
    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    public fun toYourCardIsUnderVerificationBottomSheet(entryData: RecurringPaymentsEntry):
        NavDirections {
      return ToYourCardIsUnderVerificationBottomSheet(entryData)
    }

    public fun toYourOrderSummary(chosenFlow: RecurringPaymentsFlow): NavDirections =
        ToYourOrderSummary(chosenFlow)
  }

  /**
   * Being a data class, two instances with the same toolbarText compare equal.
   */
  private data class ToErrorFragment(
    public val toolbarText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.j

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect the next
     * read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  private data class ToYourCardIsUnderVerificationBottomSheet(
    public val entryData: RecurringPaymentsEntry,
  ) : NavDirections {
    public override val actionId: Int = R.id.p

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The test checks the declared class rather than the runtime object, so the same branch is
        // taken for every value. A type that is neither Parcelable nor Serializable fails only
        // when arguments is read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java)) {
          result.putParcelable("entryData", this.entryData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java)) {
          result.putSerializable("entryData", this.entryData as Serializable)
        } else {
          throw UnsupportedOperationException(RecurringPaymentsEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToYourOrderSummary(
    public val chosenFlow: RecurringPaymentsFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.r

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
          result.putParcelable("chosenFlow", this.chosenFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
          result.putSerializable("chosenFlow", this.chosenFlow as Serializable)
        } else {
          throw UnsupportedOperationException(RecurringPaymentsFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
