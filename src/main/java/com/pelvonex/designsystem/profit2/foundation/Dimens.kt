/*
 * Provides fixed Compose dp sizes: several runs of raw values, many repeated under suffixed names,
 * then role getters that each return one raw value. Every field is a constant, so all instances
 * give the same sizes. A role changes only when the field it reads changes, e.g. cornerRadius
 * returns dimen12Dp, 12 dp.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class Dimens {
    val dimen0Dp: Dp = 0.dp
    val dimen1Dp: Dp = 1.dp
    val dimen2Dp: Dp = 2.dp

    private val dimen0Dp2: Dp = 0.dp
    val dimen2Dp2: Dp = 2.dp
    val dimen4Dp: Dp = 4.dp
    val dimen6Dp: Dp = 6.dp
    val dimen8Dp: Dp = 8.dp
    val dimen12Dp: Dp = 12.dp
    val dimen16Dp: Dp = 16.dp
    val dimen24Dp: Dp = 24.dp
    val dimen32Dp: Dp = 32.dp
    val dimen80Dp: Dp = 80.dp

    /**
     * Suffixed fields are separate copies: editing dimen16Dp2 leaves dimen16Dp, and every role
     * reading it, unchanged.
     */
    val dimen0Dp3: Dp = 0.dp
    val dimen2Dp3: Dp = 2.dp
    val dimen4Dp2: Dp = 4.dp
    val dimen6Dp2: Dp = 6.dp
    val dimen8Dp2: Dp = 8.dp
    val dimen12Dp2: Dp = 12.dp
    val dimen16Dp2: Dp = 16.dp
    val dimen20Dp: Dp = 20.dp
    val dimen24Dp2: Dp = 24.dp
    val dimen32Dp2: Dp = 32.dp
    val dimen40Dp: Dp = 40.dp
    val dimen48Dp: Dp = 48.dp
    val dimen56Dp: Dp = 56.dp
    val dimen64Dp: Dp = 64.dp
    val dimen72Dp: Dp = 72.dp
    val dimen80Dp2: Dp = 80.dp
    val dimen128Dp: Dp = 128.dp

    private val dimen0Dp4: Dp = 0.dp
    val dimen2Dp4: Dp = 2.dp
    val dimen4Dp3: Dp = 4.dp
    val dimen6Dp3: Dp = 6.dp
    val dimen8Dp3: Dp = 8.dp
    val dimen10Dp: Dp = 10.dp
    val dimen12Dp3: Dp = 12.dp
    val dimen14Dp: Dp = 14.dp
    val dimen16Dp3: Dp = 16.dp
    private val dimen18Dp: Dp = 18.dp
    val dimen20Dp2: Dp = 20.dp
    val dimen24Dp3: Dp = 24.dp
    val dimen32Dp3: Dp = 32.dp
    private val dimen40Dp2: Dp = 40.dp
    val dimen48Dp2: Dp = 48.dp
    private val dimen56Dp2: Dp = 56.dp
    private val dimen64Dp2: Dp = 64.dp
    private val dimen72Dp2: Dp = 72.dp

    /**
     * All-private run: nothing outside this class can read these sizes.
     */
    private val dimen0Dp5: Dp = 0.dp
    private val dimen1Dp2: Dp = 1.dp
    private val dimen3Dp: Dp = 3.dp
    private val dimen6Dp4: Dp = 6.dp
    private val dimen8Dp4: Dp = 8.dp

    /*
     * Named roles that screens ask for, each one of the sizes above.
     */
    val borderWidth: Dp get() = dimen1Dp
    /**
     * Reads dimen8Dp, as do seven more roles below; changing that field moves all eight.
     */
    val bottomPadding: Dp get() = dimen8Dp
    /**
     * Thirteen roles read dimen16Dp, the most shared size here, so a new value there reaches all
     * of them.
     */
    val contentPadding: Dp get() = dimen16Dp
    val contentSpacing: Dp get() = dimen16Dp
    /**
     * cornerRadius, logoSpacing and radius all resolve to dimen12Dp, 12 dp.
     */
    val cornerRadius: Dp get() = dimen12Dp
    val groupSpacing: Dp get() = dimen16Dp
    val groupVerticalPadding: Dp get() = dimen8Dp
    val headerPadding: Dp get() = dimen16Dp
    val horizontal: Dp get() = dimen16Dp
    val horizontalPadding: Dp get() = dimen16Dp
    val horizontalSpacing: Dp get() = dimen8Dp
    /**
     * Eight roles read dimen24Dp, among them large, top and sectionSpacing.
     */
    val inputTop: Dp get() = dimen24Dp
    val itemSpacing: Dp get() = dimen8Dp
    val large: Dp get() = dimen24Dp
    val logoSpacing: Dp get() = dimen12Dp
    val medium: Dp get() = dimen16Dp
    /**
     * The 48, 128, 40 and 32 dp roles each read a field no other role uses.
     */
    val minContentHeight: Dp get() = dimen48Dp
    val padding: Dp get() = dimen16Dp
    val radius: Dp get() = dimen12Dp
    val screenPadding: Dp get() = dimen16Dp
    val sectionPadding: Dp get() = dimen24Dp
    val sectionSpacing: Dp get() = dimen24Dp
    val sectionTopSpacing: Dp get() = dimen24Dp
    val skeletonLinesPadding: Dp get() = dimen4Dp
    val skeletonTitleWidth: Dp get() = dimen128Dp
    val small: Dp get() = dimen8Dp
    val smallSpacing: Dp get() = dimen4Dp
    val spacing: Dp get() = dimen16Dp
    val spacingL: Dp get() = dimen24Dp
    val spacingLarge: Dp get() = dimen24Dp
    val spacingMedium: Dp get() = dimen16Dp
    val spacingS: Dp get() = dimen8Dp
    val spacingSmall: Dp get() = dimen8Dp
    val spacingXLarge: Dp get() = dimen32Dp
    val spacingXSmall: Dp get() = dimen4Dp
    val spacingXxLarge: Dp get() = dimen40Dp
    val textSpacing: Dp get() = dimen8Dp
    val top: Dp get() = dimen24Dp
    val verticalPadding: Dp get() = dimen16Dp
    val verticalSpacing: Dp get() = dimen16Dp
}
