/*
 * Carries the arguments of OnboardingActivateAccountDialog as NavArgs: optional string resource
 * ids, and a source that defaults to Source.OTHER. toBundle writes them under the "stringResIds"
 * and "source" keys that the dialog reads, and fromBundle rebuilds them from a Bundle. Value
 * equality, hashing and toString cover both fields, so arguments that survive a bundle round trip
 * compare equal to the originals.
 */
package com.pelvonex.accountDialogs.ui.accountStatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection.Source
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogStringResIds
import java.io.Serializable

class OnboardingActivateAccountDialogArgs(
  val stringResIds: OnboardingActivateAccountDialogStringResIds?,
  val source: OnboardingActivateAccountDialogDirection.Source = Source.OTHER
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type is checked at runtime: a Parcelable is written with putParcelable, otherwise a
    // Serializable with putSerializable. A type that is neither leaves the key out entirely. A
    // null stringResIds is still written under its key.
    if (Parcelable::class.java.isAssignableFrom(OnboardingActivateAccountDialogStringResIds::class.java)) {
      result.putParcelable("stringResIds", this.stringResIds as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingActivateAccountDialogStringResIds::class.java)) {
      result.putSerializable("stringResIds", this.stringResIds as Serializable?)
    }

    // source is non-null, so it is cast without the nullable marker. The same
    // Parcelable-then-Serializable check decides how it is stored.
    if (Parcelable::class.java.isAssignableFrom(OnboardingActivateAccountDialogDirection.Source::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingActivateAccountDialogDirection.Source::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    }

    return result
  }

  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other !is OnboardingActivateAccountDialogArgs -> return false
      else -> {
                if (stringResIds != other.stringResIds) {
                    return false
                }
                if (source != other.source) {
                    return false
                }

        return true
      }
    }
  }

  /**
   * A null stringResIds hashes as 0. With no resource ids the result is 31 * 0 +
   * source.hashCode(), which equals source.hashCode().
   */
  override fun hashCode(): Int {
    var result = stringResIds?.hashCode() ?: 0
    result =  31 * result + source.hashCode()
    return result
  }

  override fun toString(): String =
      "OnboardingActivateAccountDialogArgs(stringResIds=$stringResIds, source=$source)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingActivateAccountDialogArgs {
      // Points the bundle at this class's loader so it can find this module's classes when
      // unmarshalling Parcelable values.
      bundle.classLoader = OnboardingActivateAccountDialogArgs::class.java.classLoader
      val stringResIds : OnboardingActivateAccountDialogStringResIds?
      if (bundle.containsKey("stringResIds")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingActivateAccountDialogStringResIds::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingActivateAccountDialogStringResIds::class.java)) {
          stringResIds = bundle.get("stringResIds") as OnboardingActivateAccountDialogStringResIds?
        } else {
          throw UnsupportedOperationException(OnboardingActivateAccountDialogStringResIds::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        stringResIds = null
      }
      val source : Source
      // A missing key falls back to Source.OTHER, matching the constructor default. An explicitly
      // stored null throws IllegalArgumentException because source is non-null.
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingActivateAccountDialogDirection.Source::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingActivateAccountDialogDirection.Source::class.java)) {
          source = bundle.get("source") as Source?
              ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        source = Source.OTHER
      }
      return OnboardingActivateAccountDialogArgs(stringResIds, source)
    }
  }
}
