/*
 * Builds the navigation action from code verification to the add-device intro screen, carrying the
 * granted ticket. The private constructor leaves toAddDeviceIntroFragment as the only way to
 * create it, and arguments builds a new Bundle holding tgt on every read.
 */
package com.pelvonex.authentication.ui.codeVerification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.authentication.R

class CodeVerificationFragmentDirections private constructor() {
    private data class CodeVerificationFragmentToAddDeviceIntroFragment(
        val tgt: String
    ) : NavDirections {
        override val actionId: Int = R.id.codeVerificationFragmentToAddDeviceIntroFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tgt", this.tgt)
                return result
            }
    }

    companion object {
        fun toAddDeviceIntroFragment(tgt: String): NavDirections =
            CodeVerificationFragmentToAddDeviceIntroFragment(tgt)
    }
}
