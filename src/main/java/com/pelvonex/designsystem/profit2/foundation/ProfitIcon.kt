/*
 * Describes an icon through integer ids; @Immutable lets Compose treat it as stable, and labelRes
 * must be a string resource.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
interface ProfitIcon {
    val resId: Int
    val s: Int

    @get:StringRes
    val labelRes: Int
}
