/*
 * Holds the manage sheet's two required navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads manageConfiguration first, then retirementAccountType, and throws rather than
 * returning partial arguments: IllegalArgumentException when a key is absent or maps to null,
 * UnsupportedOperationException when the declared type is neither Parcelable nor Serializable. The
 * navArgs() delegate in the sheet obtains its instance through this method.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

internal data class ManageBottomSheetArgs(
    val manageConfiguration: ManageConfiguration,
    val retirementAccountType: RetirementAccountType,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageBottomSheetArgs {
            // Setting this class's loader lets Parcelable values of these argument classes be
            // unmarshalled from the bundle.
            bundle.setClassLoader(ManageBottomSheetArgs::class.java.classLoader)
            val __manageConfiguration : ManageConfiguration?
            if (bundle.containsKey("manageConfiguration")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // result on every call; Kotlin enums are Serializable and pass it.
                if (Parcelable::class.java.isAssignableFrom(ManageConfiguration::class.java) || Serializable::class.java.isAssignableFrom(ManageConfiguration::class.java)) {
                    __manageConfiguration =
                        bundle.get("manageConfiguration") as ManageConfiguration?
                } else {
                    throw UnsupportedOperationException(ManageConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value, such as putSerializable("manageConfiguration",
                // null), still fails here.
                if (__manageConfiguration == null) {
                    throw IllegalArgumentException("Argument \"manageConfiguration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"manageConfiguration\" is missing and does not have an android:defaultValue")
            }
            // Same steps for the second key; because manageConfiguration is checked first, a
            // bundle missing both keys reports only manageConfiguration.
            val __retirementAccountType : RetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) || Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    __retirementAccountType =
                        bundle.get("retirementAccountType") as RetirementAccountType?
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null path above throws.
            return ManageBottomSheetArgs(__manageConfiguration, __retirementAccountType)
        }
    }
}
