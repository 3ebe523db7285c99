/*
 * Builds the navigation directions that leave the order summary screen: a card choice, the
 * auto-invest settings, an error screen and a default destination. Callers get a NavDirections
 * from the companion factories, each of which wraps its arguments in a private data class. Each
 * data class pairs a fixed action id with a Bundle that its arguments getter fills on each access,
 * using keys equal to the argument names. Because they are data classes, two directions built from
 * equal arguments compare equal.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsValues
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion factories are meant
 * to be called.
 */
internal class YourOrderSummaryFragmentDirections private constructor() {
  private data class ToSelectCardFragment(
    val recurringPaymentFlow: RecurringPaymentsFlow?
  ) : NavDirections {
    override val actionId: Int = R.id.toSelectCardFragment

    /**
     * A fresh Bundle is built on each read, so later reads reflect the held values and never share
     * a Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime, and a null flow is stored as a null value under the key.
        // If the type is neither Parcelable nor Serializable, the key is simply left out rather
        // than raising an error.
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
          result.putParcelable("recurringPaymentFlow", this.recurringPaymentFlow as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java))
            {
          result.putSerializable("recurringPaymentFlow", this.recurringPaymentFlow as
              Serializable?)
        }
        return result
      }
  }

  private data class ToAutoInvestSettings(
    val openFlow: RecurringPaymentsSettingsFlow,
    val recurringPaymentId: Long,
    val actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
    val autoInvestSettingsInitialValues: AutoInvestSettingsValues,
    val shouldBackToOverview: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toAutoInvestSettings

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the nullable flow above, these required arguments throw
        // UnsupportedOperationException when their type is neither Parcelable nor Serializable.
        // The throw happens when arguments is read, not when the direction is built.
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsSettingsFlow::class.java)) {
          result.putParcelable("openFlow", this.openFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsSettingsFlow::class.java))
            {
          result.putSerializable("openFlow", this.openFlow as Serializable)
        } else {
          throw UnsupportedOperationException(RecurringPaymentsSettingsFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The id is a primitive Long, so it is stored directly with no type check.
        result.putLong("recurringPaymentId", this.recurringPaymentId)
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsActionOnSettingsEntry::class.java))
            {
          result.putParcelable("actionOnSettingsEntry", this.actionOnSettingsEntry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsActionOnSettingsEntry::class.java))
            {
          result.putSerializable("actionOnSettingsEntry", this.actionOnSettingsEntry as
              Serializable)
        } else {
          throw UnsupportedOperationException(RecurringPaymentsActionOnSettingsEntry::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AutoInvestSettingsValues::class.java)) {
          result.putParcelable("autoInvestSettingsInitialValues",
              this.autoInvestSettingsInitialValues as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoInvestSettingsValues::class.java))
            {
          result.putSerializable("autoInvestSettingsInitialValues",
              this.autoInvestSettingsInitialValues as Serializable)
        } else {
          throw UnsupportedOperationException(AutoInvestSettingsValues::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When the caller omits this flag, the factory default makes it true.
        result.putBoolean("shouldBackToOverview", this.shouldBackToOverview)
        return result
      }
  }

  private data class ToErrorFragment(
    val toolbarText: String
  ) : NavDirections {
    override val actionId: Int = R.id.toErrorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The text is stored as a plain String under the toolbarText key.
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  companion object {
    public fun toSelectCardFragment(recurringPaymentFlow: RecurringPaymentsFlow?): NavDirections =
        ToSelectCardFragment(recurringPaymentFlow)

    /**
     * The argument order here matches the data class constructor, so positional calls line up
     * field by field.
     */
    public fun toAutoInvestSettings(
      openFlow: RecurringPaymentsSettingsFlow,
      recurringPaymentId: Long,
      actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
      autoInvestSettingsInitialValues: AutoInvestSettingsValues,
      shouldBackToOverview: Boolean = true
    ): NavDirections = ToAutoInvestSettings(openFlow, recurringPaymentId, actionOnSettingsEntry,
        autoInvestSettingsInitialValues, shouldBackToOverview)

    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    /**
     * This action carries no arguments, so an ActionOnlyNavDirections with an empty Bundle is
     * enough.
     */
    public fun toDefaultDestination(): NavDirections = ActionOnlyNavDirections(R.id.toDefaultDestination)
  }
}
