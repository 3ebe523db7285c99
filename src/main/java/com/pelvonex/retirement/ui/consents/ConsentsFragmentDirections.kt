/*
 * Builds the navigation requests for three actions: a dynamic bottom sheet and two pending-account
 * screens. Each factory function wraps its arguments in a private NavDirections class, so callers
 * only see the NavDirections interface. Each class pairs a fixed action id with an arguments
 * getter that packs its fields into a Bundle under keys equal to the property names. The
 * Parcelable or Serializable choice is made from the class literal, not the runtime value, so it
 * is the same on every call.
 */
package com.pelvonex.retirement.ui.consents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class ConsentsFragmentDirections private constructor() {
  public companion object {
    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
        ToDynamicBottomSheet(bottomSheetState)

    /**
     * The consents array may be null; the Bundle then holds a null entry under its key rather than
     * leaving the key out.
     */
    public fun toPendingAccountCreationFragment(retirementAccountType: RetirementAccountType,
        accountCreationConsents: Array<CreationConsent>?): NavDirections =
        ToPendingAccountCreationFragment(retirementAccountType, accountCreationConsents)

    public fun toPendingAccountTransferFragment(retirementAccountType: RetirementAccountType,
        accountCreationConsents: Array<CreationConsent>?): NavDirections =
        ToPendingAccountTransferFragment(retirementAccountType, accountCreationConsents)
  }

  private class ToDynamicBottomSheet(
    public val bottomSheetState: DynamicBottomSheetState
  ) : NavDirections {
    /**
     * Resource id of the navigation action; the navigator uses it together with arguments to pick
     * the destination.
     */
    public override val actionId: Int = R.id.toDynamicBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
        // not appear in the next.
        val result = Bundle()
        // This tests the declared type, not the instance, so the branch is fixed for every call.
        // An enum type lands in the Serializable branch, because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putParcelable("bottomSheetState", this.bottomSheetState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putSerializable("bottomSheetState", this.bottomSheetState as Serializable)
        } else {
          // Reached only if the state type implements neither interface; the other two classes
          // throw the same message for their account type.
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

    /**
     * Matches equals, which compares only bottomSheetState.
     */
    public override fun hashCode(): Int = bottomSheetState.hashCode()

    public override fun toString(): String =
        "ToDynamicBottomSheet(bottomSheetState=$bottomSheetState)"
  }

  private class ToPendingAccountCreationFragment(
    public val retirementAccountType: RetirementAccountType,
    public val accountCreationConsents: Array<CreationConsent>?
  ) : NavDirections {
    public override val actionId: Int = R.id.toPendingAccountCreationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray compiles only because CreationConsent is Parcelable; a null array is
        // stored as a null value under this key.
        result.putParcelableArray("accountCreationConsents", this.accountCreationConsents)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPendingAccountCreationFragment) return false
      if (retirementAccountType != other.retirementAccountType) return false
      if (accountCreationConsents != other.accountCreationConsents) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = retirementAccountType.hashCode()
      // contentHashCode hashes the array elements in order and gives 0 for a null array. For
      // example, a type hash of 5 and a null array give 31 * 5 + 0 = 155.
      result = 31 * result + accountCreationConsents.contentHashCode()
      return result
    }

    /**
     * contentToString lists the elements, or prints "null" for a null array, instead of the
     * array's identity string.
     */
    public override fun toString(): String =
        "ToPendingAccountCreationFragment(retirementAccountType=$retirementAccountType, accountCreationConsents=${accountCreationConsents.contentToString()})"
  }

  private class ToPendingAccountTransferFragment(
    public val retirementAccountType: RetirementAccountType,
    public val accountCreationConsents: Array<CreationConsent>?
  ) : NavDirections {
    public override val actionId: Int = R.id.toPendingAccountTransferFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Here the array is put before the account type, the reverse of the creation class. Bundle
        // values are read by key, so this order does not change the Bundle's contents.
        result.putParcelableArray("accountCreationConsents", this.accountCreationConsents)
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPendingAccountTransferFragment) return false
      if (retirementAccountType != other.retirementAccountType) return false
      if (accountCreationConsents != other.accountCreationConsents) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = retirementAccountType.hashCode()
      result = 31 * result + accountCreationConsents.contentHashCode()
      return result
    }

    public override fun toString(): String =
        "ToPendingAccountTransferFragment(retirementAccountType=$retirementAccountType, accountCreationConsents=${accountCreationConsents.contentToString()})"
  }
}
