/*
 * Holds one stored composable lambda for each design-system component preview, so a preview can be
 * passed around as a ready-made value instead of a new lambda at each use. Every property wraps a
 * single call to a parameterless preview function. All but one of those functions come from the
 * components wildcard import; one comes from the text utilities package. Because the properties
 * live in an object, they are created on the object's first access and then reused with the same
 * identity.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.*
import com.pelvonex.designsystem.profit2.utils.text.TextInteractivePreview

/**
 * Internal, so these lambdas are visible only within this module. There are fifty-nine of them,
 * numbered from one in the alphabetical order of the preview names they call, so an entry inserted
 * by name shifts the numbers of every entry after it.
 */
internal object ComposableSingletonsPreviewList {
    /**
     * Each value is a composable with no parameters and no result, so it fits anywhere a plain
     * composable content slot is accepted.
     */
    val previewLambda1: @Composable () -> Unit = { ActionBoxPreview() }

    /**
     * Like every entry here, the lambda takes no arguments and captures nothing, so each call
     * renders the preview with whatever defaults that preview function applies.
     */
    val previewLambda2: @Composable () -> Unit = { ActionListItemPreview() }

    val previewLambda3: @Composable () -> Unit = { AvatarPreview() }

    val previewLambda4: @Composable () -> Unit = { BadgePreview() }

    val previewLambda5: @Composable () -> Unit = { BadgeDecorativePreview() }

    val previewLambda6: @Composable () -> Unit = { BadgeIndicatorPreview() }

    val previewLambda7: @Composable () -> Unit = { BarPreview() }

    val previewLambda8: @Composable () -> Unit = { BlockProductPreview() }

    val previewLambda9: @Composable () -> Unit = { BlockPromoPreview() }

    val previewLambda10: @Composable () -> Unit = { BottomSheetPreview() }

    val previewLambda11: @Composable () -> Unit = { ButtonPreview() }

    val previewLambda12: @Composable () -> Unit = { ButtonAlternativePreview() }

    val previewLambda13: @Composable () -> Unit = { ButtonIconPreview() }

    val previewLambda14: @Composable () -> Unit = { ButtonIconAlternativePreview() }

    val previewLambda15: @Composable () -> Unit = { ButtonIconSpecialPreview() }

    val previewLambda16: @Composable () -> Unit = { ButtonTradePreview() }

    val previewLambda17: @Composable () -> Unit = { CheckboxPreview() }

    val previewLambda18: @Composable () -> Unit = { CheckboxWithLabelPreview() }

    val previewLambda19: @Composable () -> Unit = { ChipPreview() }

    val previewLambda20: @Composable () -> Unit = { ContentNotificationPreview() }

    val previewLambda21: @Composable () -> Unit = { DateInputPreview() }

    val previewLambda22: @Composable () -> Unit = { DatePickerPreview() }

    val previewLambda23: @Composable () -> Unit = { ElementLogoPreview() }

    /**
     * This is the only entry whose preview comes from the text utilities import rather than the
     * components wildcard import, so moving that function means updating that import, not the
     * components one.
     */
    val previewLambda24: @Composable () -> Unit = { ElementNamePreview() }

    val previewLambda25: @Composable () -> Unit = { ElementRowPreview() }

    val previewLambda26: @Composable () -> Unit = { FlagPreview() }

    val previewLambda27: @Composable () -> Unit = { HelperTextPreview() }

    val previewLambda28: @Composable () -> Unit = { IconPreview() }

    val previewLambda29: @Composable () -> Unit = { ImagePreview() }

    val previewLambda30: @Composable () -> Unit = { LinkPreview() }

    val previewLambda31: @Composable () -> Unit = { LoaderPreview() }

    val previewLambda32: @Composable () -> Unit = { MoneyInputPreview() }

    val previewLambda33: @Composable () -> Unit = { PageIndicatorPreview() }

    val previewLambda34: @Composable () -> Unit = { PinCodePreview() }

    val previewLambda35: @Composable () -> Unit = { PriceRangePreview() }

    val previewLambda36: @Composable () -> Unit = { ProfitLossPreview() }

    val previewLambda37: @Composable () -> Unit = { ProgressBarPreview() }

    val previewLambda38: @Composable () -> Unit = { RadioButtonPreview() }

    val previewLambda39: @Composable () -> Unit = { RadioButtonWithLabelPreview() }

    val previewLambda40: @Composable () -> Unit = { RatingPreview() }

    val previewLambda41: @Composable () -> Unit = { SearchInputPreview() }

    val previewLambda42: @Composable () -> Unit = { SectionHeaderPreview() }

    val previewLambda43: @Composable () -> Unit = { SectionRowPreview() }

    val previewLambda44: @Composable () -> Unit = { SegmentedControlPreview() }

    val previewLambda45: @Composable () -> Unit = { SelectInputPreview() }

    val previewLambda46: @Composable () -> Unit = { SentimentPreview() }

    val previewLambda47: @Composable () -> Unit = { SeparatorPreview() }

    val previewLambda48: @Composable () -> Unit = { SkeletonPreview() }

    val previewLambda49: @Composable () -> Unit = { StateItemPreview() }

    val previewLambda50: @Composable () -> Unit = { StepperPreview() }

    val previewLambda51: @Composable () -> Unit = { SummaryRowPreview() }

    val previewLambda52: @Composable () -> Unit = { TabBarPreview() }

    val previewLambda53: @Composable () -> Unit = { TextAreaPreview() }

    val previewLambda54: @Composable () -> Unit = { TextInputPreview() }

    val previewLambda55: @Composable () -> Unit = { TextInteractivePreview() }

    val previewLambda56: @Composable () -> Unit = { TogglePreview() }

    val previewLambda57: @Composable () -> Unit = { TopbarPreview() }

    val previewLambda58: @Composable () -> Unit = { ValueTextPreview() }

    /**
     * This is the last entry, so fifty-nine is the highest number any code indexing these
     * properties by name can reach.
     */
    val previewLambda59: @Composable () -> Unit = { VideoThumbnailPreview() }
}
