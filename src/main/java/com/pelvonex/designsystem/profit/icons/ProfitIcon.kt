/*
 * An immutable Compose contract exposing three Int values: a resource id, a tint color and S.
 */
package com.pelvonex.designsystem.profit.icons

import androidx.compose.runtime.Immutable

@Immutable
public interface ProfitIcon {
    public val resId: Int

    public val tintColor: Int

    public val S: Int

}
