/*
 * Carries the groupId navigation argument for the instrument group edit screen and rebuilds it
 * from a Bundle.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditInstrumentGroupFragmentArgs(
    val groupId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditInstrumentGroupFragmentArgs {
            bundle.classLoader = EditInstrumentGroupFragmentArgs::class.java.classLoader
            return EditInstrumentGroupFragmentArgs(
                if (bundle.containsKey("groupId")) bundle.getInt("groupId") else -1
            )
        }
    }
}
