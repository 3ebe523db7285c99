/*
 * Carries the three string resource ids a tooltip sheet needs and converts them to and from a
 * Bundle under the keys titleId, descriptionId and buttonTextId. toBundle and fromBundle must use
 * the same keys, since the direction writes the bundle with toBundle and navArgs reads it back
 * through fromBundle.
 */
package com.pelvonex.social.ui.tooltip

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TooltipBottomSheetArgs(
    val titleId: Int,
    val descriptionId: Int,
    val buttonTextId: Int,
) : NavArgs {

    public fun toBundle(): Bundle = Bundle().apply {
        putInt("titleId", titleId)
        putInt("descriptionId", descriptionId)
        putInt("buttonTextId", buttonTextId)
    }

    public companion object {
        @Suppress("unchecked_cast")
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TooltipBottomSheetArgs {
            bundle.setClassLoader(TooltipBottomSheetArgs::class.java.classLoader)
            return TooltipBottomSheetArgs(
                titleId = when {
                    // containsKey is checked first because getInt returns 0 for an absent key, and
                    // that 0 would pass as an id. Every argument is required, so a missing key
                    // throws instead.
                    bundle.containsKey("titleId") -> bundle.getInt("titleId")
                    else -> throw IllegalArgumentException(
                        "Required argument \"titleId\" is missing and does not have an android:defaultValue"
                    )
                },
                descriptionId = when {
                    bundle.containsKey("descriptionId") -> bundle.getInt("descriptionId")
                    else -> throw IllegalArgumentException(
                        "Required argument \"descriptionId\" is missing and does not have an android:defaultValue"
                    )
                },
                buttonTextId = when {
                    bundle.containsKey("buttonTextId") -> bundle.getInt("buttonTextId")
                    else -> throw IllegalArgumentException(
                        "Required argument \"buttonTextId\" is missing and does not have an android:defaultValue"
                    )
                }
            )
        }
    }
}
