/*
 * Stores one shared composable lambda that draws the right-chevron icon at medium size.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

public object ComposableSingletonsPreviewNavigationKt {
    /**
     * Created once, so every caller reuses the same lambda.
     */
    public val previewLambda: @Composable () -> Unit = { IconNew(icon = ProfitIcons.RightChevron.icon, size = IconNew.Size.M) }
}
