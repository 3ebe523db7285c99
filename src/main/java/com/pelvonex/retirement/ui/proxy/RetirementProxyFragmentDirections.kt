/*
 * Builds the navigation actions that leave the retirement proxy screen, each as a NavDirections
 * pairing an action id with an argument Bundle. The outer constructor and the three
 * argument-carrying classes are private, so the companion's factory methods are the only way to
 * create them. Two actions carry no arguments and use ActionOnlyNavDirections. The others wrap
 * their values in a private class whose arguments getter packs them into a fresh Bundle under
 * fixed string keys, which the destination must read back by the same names.
 */
package com.pelvonex.retirement.ui.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable
import java.util.Arrays

/**
 * Never instantiated; it only holds the companion's factory methods.
 */
public class RetirementProxyFragmentDirections private constructor() {
  public companion object {
    public fun toRetirementStart(): NavDirections =
        ActionOnlyNavDirections(R.id.toRetirementStart)

    /**
     * Consents default to null, so callers may omit them; the null is still written under its key
     * rather than left out of the Bundle.
     */
    public fun toPendingAccountCreation(retirementAccountType: RetirementAccountType,
        accountCreationConsents: Array<CreationConsent>? = null): NavDirections =
        ToPendingAccountCreation(retirementAccountType,
          accountCreationConsents)

    /**
     * Takes the same arguments as toPendingAccountCreation and differs only in the action id its
     * directions carry.
     */
    public fun toPendingAccountTransfer(retirementAccountType: RetirementAccountType,
        accountCreationConsents: Array<CreationConsent>? = null): NavDirections =
        ToPendingAccountTransfer(retirementAccountType,
          accountCreationConsents)

    /**
     * The executor's type is not checked here; a type that is neither Parcelable nor Serializable
     * throws only later, when arguments is read.
     */
    public fun toRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        ToRetirementOverview(ipaxExecutor)

    public fun toRetirementHub(): NavDirections = ActionOnlyNavDirections(R.id.toRetirementHub)
  }

  private class ToPendingAccountCreation(
    private val retirementAccountType: RetirementAccountType,
    private val accountCreationConsents: Array<CreationConsent>?
  ) : NavDirections {
    override val actionId: Int = R.id.toPendingAccountCreation

    /**
     * Computed on each read, so every access builds a new Bundle from the stored fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance. Parcelable is tried first, so a
        // type implementing both is stored as Parcelable. An enum passes the Serializable branch
        // because every Kotlin enum extends java.lang.Enum, which implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          // Reached only when the declared type implements neither interface, so reading arguments
          // for this action throws every time.
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is stored as a null entry under this key.
        result.putParcelableArray("accountCreationConsents", this.accountCreationConsents)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToPendingAccountCreation

      if (retirementAccountType != other.retirementAccountType) return false
      // Arrays are compared by reference here, so two directions built from separate arrays
      // holding the same consents are not equal.
      if (accountCreationConsents != other.accountCreationConsents) return false

      return true
    }

    override fun hashCode(): Int {
      var result = retirementAccountType.hashCode()
      // contentHashCode hashes the elements, and null consents add 0: with a type hash of h and no
      // consents, the result is 31 * h.
      result = 31 * result + (accountCreationConsents?.contentHashCode() ?: 0)
      return result
    }

    /**
     * Arrays.toString lists each element's string, or prints null for a null array.
     */
    override fun toString(): String =
        "ToPendingAccountCreation(retirementAccountType=$retirementAccountType, accountCreationConsents=${Arrays.toString(accountCreationConsents)})"
  }

  private class ToPendingAccountTransfer(
    private val retirementAccountType: RetirementAccountType,
    private val accountCreationConsents: Array<CreationConsent>?
  ) : NavDirections {
    override val actionId: Int = R.id.toPendingAccountTransfer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written before the account type, unlike the creation action. Bundle keys are unordered,
        // and if the code below throws, the partly filled Bundle is discarded.
        result.putParcelableArray("accountCreationConsents", this.accountCreationConsents)
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToPendingAccountTransfer

      if (retirementAccountType != other.retirementAccountType) return false
      if (accountCreationConsents != other.accountCreationConsents) return false

      return true
    }

    override fun hashCode(): Int {
      var result = retirementAccountType.hashCode()
      result = 31 * result + (accountCreationConsents?.contentHashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ToPendingAccountTransfer(retirementAccountType=$retirementAccountType, accountCreationConsents=${Arrays.toString(accountCreationConsents)})"
  }

  private class ToRetirementOverview(
    private val ipaxExecutor: IpaxExecutor
  ) : NavDirections {
    override val actionId: Int = R.id.toRetirementOverview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same runtime choice as in the other classes, applied to IpaxExecutor's declared class.
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putParcelable("ipaxExecutor", this.ipaxExecutor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putSerializable("ipaxExecutor", this.ipaxExecutor as Serializable)
        } else {
          throw UnsupportedOperationException(IpaxExecutor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToRetirementOverview

      // Uses IpaxExecutor's own equals, and hashCode below uses its matching hashCode.
      return ipaxExecutor == other.ipaxExecutor
    }

    override fun hashCode(): Int = ipaxExecutor.hashCode()

    override fun toString(): String = "ToRetirementOverview(ipaxExecutor=$ipaxExecutor)"
  }
}
