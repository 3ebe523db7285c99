/*
 * Rebuilds the sheet's navigation arguments from a Bundle, where the only argument is an optional
 * account id.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseTransferTypeBottomSheetArgs(val initialAccountId: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseTransferTypeBottomSheetArgs {
            bundle.setClassLoader(ChooseTransferTypeBottomSheetArgs::class.java.classLoader)
            // An absent key gives null, the same result as a key stored with a null value, so
            // callers cannot tell the two apart.
            val initialAccountId: String? = if (bundle.containsKey("initialAccountId")) {
                bundle.getString("initialAccountId")
            } else {
                null
            }
            return ChooseTransferTypeBottomSheetArgs(initialAccountId)
        }
    }
}
