/*
 * Carries the picker type through navigation: toBundle stores it as a Parcelable under the "data"
 * key, and fromBundle reads it back, failing with IllegalArgumentException when it is absent.
 */
package com.pelvonex.dialogs.datePicker

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of DatePickerBottomSheet: the picker type with its initial selection.
 */
data class DatePickerBottomSheetArgs(
    val data: DatePickerBottomSheetType
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("data", data) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DatePickerBottomSheetArgs {
            // Lets the bundle find this module's classes when unparcelling the type.
            bundle.classLoader = DatePickerBottomSheetArgs::class.java.classLoader
            val data = requireNotNull(bundle.getParcelable<DatePickerBottomSheetType>("data")) {
                "Argument \"data\" is missing and does not have an android:defaultValue"
            }
            return DatePickerBottomSheetArgs(data)
        }
    }
}
