/*
 * Builds the navigation requests the home screen can issue. Each companion factory returns a
 * NavDirections that pairs one action id with an arguments Bundle, and the pair is read together,
 * as NavController.navigate does. Four factories wrap a bare action id in ActionOnlyNavDirections.
 * Seven return private data classes whose arguments getter packs a RetirementType on every read.
 * Those seven classes differ only in their action id, so any change to how the argument is stored
 * must be repeated in each of them.
 */
package com.pelvonex.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.home.R
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever made; the companion
 * factories are the only entry point.
 */
public class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same retirementType are equal and hash alike.
   * Because the class is private, callers see it only through the NavDirections interface.
   */
  private data class ToActivateRealBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.a

    /**
     * The compiler cannot prove RetirementType is related to Parcelable or Serializable, so the
     * casts below are guarded by the runtime checks instead and the warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing one returned Bundle never
        // affects a later read.
        val result = Bundle()
        // The test looks at the declared class RetirementType, not at the runtime value, so every
        // instance takes the same branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          // A Kotlin enum extends java.lang.Enum, which implements Serializable, so an enum
          // RetirementType is stored here.
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          // This is reached only when RetirementType implements neither interface. In that case
          // every read of arguments throws rather than returning a Bundle that lacks the value.
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, under the key "retirementType"; whatever reads it
        // must use that same key.
        return result
      }
  }

  /**
   * Packs retirementType exactly as ToActivateRealBottomSheet does; only the action id differs.
   */
  private data class ToOpenRealBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.c

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToOpenRealInCorrectCurrencyBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.d

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToOpenedOnOtherAccountBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.e

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToSwitchToRealBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.i

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToWaitForRealActivationBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.j

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToWithdrawalFullInProgressBottomSheet(
    public val retirementType: RetirementType,
  ) : NavDirections {
    public override val actionId: Int = R.id.k

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putParcelable("retirementType", this.retirementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          result.putSerializable("retirementType", this.retirementType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The four action-only factories take no argument, and ActionOnlyNavDirections supplies an empty
   * arguments Bundle. The other seven require a RetirementType and create a new data-class
   * instance on each call.
   */
  public companion object {
    public fun toActionB(): NavDirections = ActionOnlyNavDirections(R.id.b)

    public fun toActionF(): NavDirections = ActionOnlyNavDirections(R.id.f)

    public fun toActionG(): NavDirections = ActionOnlyNavDirections(R.id.g)

    public fun toActionH(): NavDirections = ActionOnlyNavDirections(R.id.h)

    /**
     * Construction only stores the value, and all Bundle work waits until arguments is read. An
     * unsupported RetirementType therefore fails when navigation reads the arguments, not here.
     */
    public fun toActivateRealBottomSheet(retirementType: RetirementType): NavDirections =
        ToActivateRealBottomSheet(retirementType)

    public fun toOpenRealBottomSheet(retirementType: RetirementType): NavDirections =
        ToOpenRealBottomSheet(retirementType)

    public fun toOpenRealInCorrectCurrencyBottomSheet(retirementType: RetirementType): NavDirections =
        ToOpenRealInCorrectCurrencyBottomSheet(retirementType)

    public fun toOpenedOnOtherAccountBottomSheet(retirementType: RetirementType): NavDirections =
        ToOpenedOnOtherAccountBottomSheet(retirementType)

    public fun toSwitchToRealBottomSheet(retirementType: RetirementType): NavDirections =
        ToSwitchToRealBottomSheet(retirementType)

    public fun toWaitForRealActivationBottomSheet(retirementType: RetirementType): NavDirections =
        ToWaitForRealActivationBottomSheet(retirementType)

    public fun toWithdrawalFullInProgressBottomSheet(retirementType: RetirementType): NavDirections =
        ToWithdrawalFullInProgressBottomSheet(retirementType)
  }
}
