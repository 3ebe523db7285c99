/*
 * Exposes component preview composables as stored values: each field holds a lambda of type
 * @Composable () -> Unit whose only job is to call one preview function. Wrapping the call in a
 * lambda turns each preview into a value that can be kept in a field, passed around and invoked
 * later inside a composition. The object holds no state of its own. Each lambda captures nothing,
 * is created once when the object is first accessed, and runs its wrapped preview on every
 * invocation.
 */
package com.pelvonex.designsystem.profit.utils.playground

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.ActionListItemPreview
import com.pelvonex.designsystem.profit.componentsnew.AvatarNewPreview
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorativePreview
import com.pelvonex.designsystem.profit.componentsnew.BadgeNewPreview
import com.pelvonex.designsystem.profit.componentsnew.BottomSheetPreview
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNewPreview
import com.pelvonex.designsystem.profit.componentsnew.ButtonNewPreview
import com.pelvonex.designsystem.profit.componentsnew.ButtonTradePreview
import com.pelvonex.designsystem.profit.componentsnew.CheckboxNewPreview
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabelPreview
import com.pelvonex.designsystem.profit.componentsnew.ChipPreview
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNewPreview
import com.pelvonex.designsystem.profit.componentsnew.DateInputPreview
import com.pelvonex.designsystem.profit.componentsnew.FlagPreview
import com.pelvonex.designsystem.profit.componentsnew.HelperTextPreview
import com.pelvonex.designsystem.profit.componentsnew.IconNewPreview
import com.pelvonex.designsystem.profit.componentsnew.ImagePreview
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNewPreview
import com.pelvonex.designsystem.profit.componentsnew.InstrumentsLogoNewPreview
import com.pelvonex.designsystem.profit.componentsnew.LinkNewPreview
import com.pelvonex.designsystem.profit.componentsnew.LoaderNewPreview
import com.pelvonex.designsystem.profit.componentsnew.MoneyInputPreview
import com.pelvonex.designsystem.profit.componentsnew.RadioButtonNewPreview
import com.pelvonex.designsystem.profit.componentsnew.RadioButtonWithLabelPreview
import com.pelvonex.designsystem.profit.componentsnew.RatingNewPreview
import com.pelvonex.designsystem.profit.componentsnew.SearchInputPreview
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewPreview
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControlPreview
import com.pelvonex.designsystem.profit.componentsnew.SelectInputPreview
import com.pelvonex.designsystem.profit.componentsnew.separatorNewPreview
import com.pelvonex.designsystem.profit.componentsnew.SkeletonPreview
import com.pelvonex.designsystem.profit.componentsnew.StateItemPreview
import com.pelvonex.designsystem.profit.componentsnew.StepperPreview
import com.pelvonex.designsystem.profit.componentsnew.TextInputPreview
import com.pelvonex.designsystem.profit.componentsnew.TogglePreview
import com.pelvonex.designsystem.profit.componentsnew.TooltipPreview
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarPreview
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewPreview
import com.pelvonex.designsystem.profit.componentsnew.videoNewPreview
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicatorPreview
import com.pelvonex.designsystem.profit.utils.text.TextDecoratedPreview
import com.pelvonex.designsystem.profit2.components.DatePickerPreview

/**
 * Preview composables of the design system components shown in the Playground.
 */
object PlaygroundPreviews {
    /**
     * These two fields sit apart, above the blank line, and are not part of the alphabetical run
     * below. Field names often differ from the wrapped functions: this one drops the New suffix of
     * CheckboxNewPreview. To trace a field to its component, search for the wrapped name, not the
     * field name.
     */
    val checkboxPreview: @Composable () -> Unit = { CheckboxNewPreview() }
    val instrumentNamePreview: @Composable () -> Unit = { InstrumentNameNewPreview() }

    /**
     * From here to the end, fields are sorted alphabetically by field name, not by the name of the
     * wrapped preview. Keeping that order when adding an entry makes duplicates easy to spot.
     */
    val actionListItemPreview: @Composable () -> Unit = { ActionListItemPreview() }
    val avatarNewPreview: @Composable () -> Unit = { AvatarNewPreview() }
    val badgeDecorativePreview: @Composable () -> Unit = { BadgeDecorativePreview() }
    /**
     * Unlike most entries, this preview is imported from the utils.indicator package rather than
     * componentsnew.
     */
    val badgeIndicatorPreview: @Composable () -> Unit = { BadgeIndicatorPreview() }
    val badgeNewPreview: @Composable () -> Unit = { BadgeNewPreview() }
    val bottomSheetPreview: @Composable () -> Unit = { BottomSheetPreview() }
    val buttonIconPreview: @Composable () -> Unit = { ButtonIconNewPreview() }
    val buttonPreview: @Composable () -> Unit = { ButtonNewPreview() }
    val buttonTradePreview: @Composable () -> Unit = { ButtonTradePreview() }
    val checkboxWithLabelPreview: @Composable () -> Unit = { CheckboxWithLabelPreview() }
    val chipPreview: @Composable () -> Unit = { ChipPreview() }
    val contentNotificationPreview: @Composable () -> Unit = { ContentNotificationNewPreview() }
    val dateInputPreview: @Composable () -> Unit = { DateInputPreview() }
    /**
     * The only entry whose preview comes from the profit2.components package; the others come from
     * the profit packages.
     */
    val datePickerPreview: @Composable () -> Unit = { DatePickerPreview() }
    val flagPreview: @Composable () -> Unit = { FlagPreview() }
    val helperTextPreview: @Composable () -> Unit = { HelperTextPreview() }
    val iconPreview: @Composable () -> Unit = { IconNewPreview() }
    val imagePreview: @Composable () -> Unit = { ImagePreview() }
    /**
     * The field says instrument while the wrapped function says InstrumentsLogoNewPreview, with an
     * s. Check the exact spelling when searching for the source.
     */
    val instrumentLogoPreview: @Composable () -> Unit = { InstrumentsLogoNewPreview() }
    val linkPreview: @Composable () -> Unit = { LinkNewPreview() }
    val loaderPreview: @Composable () -> Unit = { LoaderNewPreview() }
    val moneyInputPreview: @Composable () -> Unit = { MoneyInputPreview() }
    val radioButtonPreview: @Composable () -> Unit = { RadioButtonNewPreview() }
    val radioButtonWithLabelPreview: @Composable () -> Unit = { RadioButtonWithLabelPreview() }
    val ratingPreview: @Composable () -> Unit = { RatingNewPreview() }
    val searchInputPreview: @Composable () -> Unit = { SearchInputPreview() }
    val sectionHeaderPreview: @Composable () -> Unit = { SectionHeaderNewPreview() }
    val segmentedControlPreview: @Composable () -> Unit = { SegmentedControlPreview() }
    val selectInputPreview: @Composable () -> Unit = { SelectInputPreview() }
    /**
     * The wrapped function starts with a lowercase letter, yet it is called the same way as the
     * others. The field name drops the New suffix.
     */
    val separatorPreview: @Composable () -> Unit = { separatorNewPreview() }
    val skeletonPreview: @Composable () -> Unit = { SkeletonPreview() }
    val stateItemPreview: @Composable () -> Unit = { StateItemPreview() }
    val stepperPreview: @Composable () -> Unit = { StepperPreview() }
    /**
     * Imported from utils.text rather than componentsnew, like the badge indicator entry.
     */
    val textDecoratedPreview: @Composable () -> Unit = { TextDecoratedPreview() }
    val textInputPreview: @Composable () -> Unit = { TextInputPreview() }
    val togglePreview: @Composable () -> Unit = { TogglePreview() }
    val tooltipPreview: @Composable () -> Unit = { TooltipPreview() }
    /**
     * The field name drops the render prefix of the wrapped renderTopbarPreview. If the wrapped
     * function is renamed, only its call inside this lambda needs to change; the field name can
     * stay.
     */
    val topbarPreview: @Composable () -> Unit = { renderTopbarPreview() }
    val valueTextPreview: @Composable () -> Unit = { valueTextNewPreview() }
    /**
     * Like valueTextNewPreview above, the wrapped function has a lowercase name and keeps the New
     * suffix that the field name drops.
     */
    val videoPreview: @Composable () -> Unit = { videoNewPreview() }
}
