package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

internal class VariantFieldsLambda(
    private val style: PreviewBox.Variants<*>,
    private val typography: PreviewBox.Variants<*>,
    private val size: PreviewBox.Variants<*>,
) {

    /**
     * Shows the Style picker, then the Typography picker for TEXT or the Size picker for any other
     * style, matching the variant that SkeletonContentLambda reads.
     */
    val content: @Composable PreviewBox.Scope.() -> Unit = {

        showVariants("Style", style)

        if (style.value == SkeletonStyle.TEXT) {
            showVariants("Typography (token name)", typography)
        } else {
            showVariants("Size (token name)", size)
        }
    }
}
