/*
 * Builds the navigation requests that leave the country confirmation screen, each pairing an
 * action id with the arguments its destination takes. Callers use the companion's factory
 * functions, which return private data classes implementing NavDirections, so the concrete types
 * stay hidden. Each class packs its fields into a new Bundle every time arguments is read, under
 * keys the destination reads back. Object arguments are stored as Parcelable or Serializable,
 * depending on what their declared type implements.
 */
package com.pelvonex.registration.country.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.registration.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so the class only holds the companion's factories.
 */
public class CountryConfirmationFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same country code and URL compare equal.
   */
  private data class ToAccountTypeSelectionFragment(
    private val countryCode: String,
    private val realUrl: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAccountTypeSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("realUrl", this.realUrl)
        return result
      }
  }

  private data class ToCountrySelectFragment(
    private val countryItem: CountryItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.toCountrySelectFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class CountryItem, not on the runtime object, so every
        // instance takes the same branch, and Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(CountryItem::class.java)) {
          result.putParcelable("countryItem", this.countryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CountryItem::class.java)) {
          result.putSerializable("countryItem", this.countryItem as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction is built, so an
          // unsupported type shows up at navigation time.
          throw UnsupportedOperationException(CountryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToEmailFragment(
    private val countryCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toEmailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  private data class ToOnbAiFlowFragment(
    private val countryCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toOnbAiFlowFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  private data class ToWebFragment(
    private val webAction: WebCommand,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWebFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same dispatch as for CountryItem: Parcelable first, then Serializable, and
        // otherwise the getter throws.
        if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putParcelable("webAction", this.webAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putSerializable("webAction", this.webAction as Serializable)
        } else {
          throw UnsupportedOperationException(WebCommand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Either argument may be left out, and its default value is then put into the Bundle under the
     * same key.
     */
    public fun toAccountTypeSelectionFragment(countryCode: String = "", realUrl: String = ""): NavDirections =
        ToAccountTypeSelectionFragment(countryCode, realUrl)

    /**
     * This action carries no arguments, so its Bundle is empty.
     */
    public fun toNoArgsDestination(): NavDirections = ActionOnlyNavDirections(R.id.toNoArgsDestination)

    public fun toCountrySelectFragment(countryItem: CountryItem): NavDirections =
        ToCountrySelectFragment(countryItem)

    public fun toEmailFragment(countryCode: String): NavDirections = ToEmailFragment(countryCode)

    public fun toWebFragment(webAction: WebCommand): NavDirections = ToWebFragment(webAction)

    public fun toOnbAiFlowFragment(countryCode: String): NavDirections = ToOnbAiFlowFragment(countryCode)
  }
}
