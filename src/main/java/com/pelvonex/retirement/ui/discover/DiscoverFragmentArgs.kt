/*
 * Rebuilds the Discover screen's navigation argument from a Bundle. fromBundle checks in turn that
 * the retirementAccountType key exists, that RetirementAccountType can be stored in a Bundle, and
 * that the stored value is not null. It throws on the first failed check; otherwise it wraps the
 * value in DiscoverFragmentArgs.
 */
package com.pelvonex.retirement.ui.discover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

data class DiscoverFragmentArgs(val retirementAccountType: RetirementAccountType) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverFragmentArgs {
            // The class loader is set before get() so that a Parcelable or Serializable value can
            // be rebuilt as the app's own class.
            bundle.setClassLoader(DiscoverFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("retirementAccountType")) {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) && !Serializable::class.java.isAssignableFrom(
                    RetirementAccountType::class.java)
            ) {
                throw UnsupportedOperationException("${RetirementAccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // A key that is present but holds null is rejected, so the args never carry a null
            // type.
            val retirementAccountType =
                bundle.get("retirementAccountType") as RetirementAccountType?
                    ?: throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")

            return DiscoverFragmentArgs(retirementAccountType)
        }
    }
}
