/*
 * Builds an interactive preview of the skeleton component. It collects the skeleton styles, a set
 * of theme spacing dimensions and a set of typography styles, each remembered as variants. The
 * same three holders then go to both the content lambda and the variant-fields lambda of
 * PreviewBox, so the drawn skeleton and the variant fields read the same values.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

internal object ComposableSingletonsSkeletonKt1 {
    @Composable
    fun Content() {
        // Spreads every SkeletonStyle entry into rememberVariants, so a new enum entry shows up
        // here with no other change.
        val defaultStyles = rememberVariants(*SkeletonStyle.entries.toTypedArray())
        // Each pair joins a theme dimension with the label shown for it. The pairs are passed to
        // rememberPairVariants in ascending dimension order.
        val paddingList = Theme.dimens.let { dim ->
            rememberPairVariants(
                dim.dimen0Dp to "size_0",
                dim.dimen2Dp to "size_25",
                dim.dimen4Dp to "size_50",
                dim.dimen6Dp to "size_75",
                dim.dimen8Dp to "size_100",
                dim.dimen12Dp to "size_150",
                dim.dimen16Dp to "size_200",
                dim.dimen20Dp to "size_250",
                dim.dimen24Dp to "size_300",
                dim.dimen32Dp to "size_400",
                dim.dimen40Dp to "size_500",
                dim.dimen48Dp to "size_600",
                dim.dimen56Dp to "size_700",
                dim.dimen64Dp to "size_800",
                dim.dimen72Dp to "size_900",
                dim.dimen80Dp to "size_1000",
                dim.dimen128Dp to "size_1600",
            )
        }
        // The same pairing as the padding list, but with typography styles. Both lists are read
        // from Theme during composition, so they follow whichever theme is active.
        val textAreaHeightList = Theme.typography.let { typo ->
            rememberPairVariants(
                typo.displayLargeBold to "Heading_XL_Regular",
                typo.titleLargeBold to "Heading_L_Regular",
                typo.titleMediumBold to "Heading_M_Regular",
                typo.titleSmall to "Heading_S_Bold",
                typo.labelLarge to "Heading_XS_Bold",
                typo.bodyLarge to "Body_L_Bold",
                typo.bodyMedium to "Body_M_Bold",
                typo.bodySmallBold to "Caption_M_Regular",
                typo.labelSmallBold to "Caption_S_Regular",
            )
        }

        // Both lambda classes take the same three holders in the same order; if one call's order
        // changes, the content and the variant fields stop pointing at matching values.
        PreviewBox(
            content = SkeletonContentLambda(defaultStyles, textAreaHeightList, paddingList).content,
            variants = VariantFieldsLambda(defaultStyles, textAreaHeightList, paddingList).content,
        )
    }
}
