/*
 * Builds the navigation action from the sheet to the auto-invest details destination.
 * toAutoInvestDetails wraps the flow in a private NavDirections whose arguments getter writes it
 * into a Bundle under the key chosenFlow, the same key that fromBundle reads.
 */
package com.pelvonex.recurringPayments.ui.deleteBankOrderChangeMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

class DeleteBankOrderChangeMethodBottomSheetDirections private constructor() {
  private data class ToAutoInvestDetails(
    val chosenFlow: RecurringPaymentsFlow
  ) : NavDirections {
    override val actionId: Int = R.id.c

    /**
     * A new Bundle is built on each read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable.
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

  companion object {
    fun toAutoInvestDetails(chosenFlow: RecurringPaymentsFlow): NavDirections =
        ToAutoInvestDetails(chosenFlow)
  }
}
