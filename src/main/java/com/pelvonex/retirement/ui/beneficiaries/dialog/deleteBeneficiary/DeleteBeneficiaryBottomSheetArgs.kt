/*
 * Rebuilds the sheet's two navigation arguments from a Bundle. Both are required, so fromBundle
 * throws IllegalArgumentException when either key is absent rather than falling back to a default.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DeleteBeneficiaryBottomSheetArgs(
    val beneficiaryIndex: Int,
    val isLastBeneficiary: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteBeneficiaryBottomSheetArgs {
            bundle.classLoader = DeleteBeneficiaryBottomSheetArgs::class.java.classLoader
            return DeleteBeneficiaryBottomSheetArgs(
                if (bundle.containsKey("beneficiaryIndex")) {
                    bundle.getInt("beneficiaryIndex")
                } else {
                    throw IllegalArgumentException("Required argument \"beneficiaryIndex\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("isLastBeneficiary")) {
                    bundle.getBoolean("isLastBeneficiary")
                } else {
                    throw IllegalArgumentException("Required argument \"isLastBeneficiary\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
