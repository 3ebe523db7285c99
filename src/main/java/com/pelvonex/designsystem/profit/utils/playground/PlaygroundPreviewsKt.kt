/*
 * Holds a lookup table from component name strings to composable preview lambdas, each value read
 * from a property of PlaygroundPreviews. The table is built once, when this file's top-level
 * declarations are first initialized, and it is private to this file.
 */
package com.pelvonex.designsystem.profit.utils.playground

import androidx.compose.runtime.Composable

/**
 * Keys are case-sensitive display names and need not match the property names: "ButtonIconNew"
 * points to buttonIconPreview and "InstrumentsLogoNew" points to instrumentLogoPreview, so lookups
 * must use the key strings exactly as listed. mapOf keeps entries in the listed order, which is
 * alphabetical here. A repeated key would silently keep only its last value, and get on a name
 * that is not listed returns null rather than throwing.
 */
private val previewsByName: Map<String, @Composable () -> Unit> =
    mapOf(
        "ActionListItem" to PlaygroundPreviews.actionListItemPreview,
        "AvatarNew" to PlaygroundPreviews.avatarNewPreview,
        "BadgeDecorative" to PlaygroundPreviews.badgeDecorativePreview,
        "BadgeIndicator" to PlaygroundPreviews.badgeIndicatorPreview,
        "BadgeNew" to PlaygroundPreviews.badgeNewPreview,
        "BottomSheet" to PlaygroundPreviews.bottomSheetPreview,
        "ButtonIconNew" to PlaygroundPreviews.buttonIconPreview,
        "ButtonNew" to PlaygroundPreviews.buttonPreview,
        "ButtonTrade" to PlaygroundPreviews.buttonTradePreview,
        "Checkbox" to PlaygroundPreviews.checkboxPreview,
        "CheckboxWithLabel" to PlaygroundPreviews.checkboxWithLabelPreview,
        "Chip" to PlaygroundPreviews.chipPreview,
        "ContentNotificationNew" to PlaygroundPreviews.contentNotificationPreview,
        "DateInput" to PlaygroundPreviews.dateInputPreview,
        "DatePicker" to PlaygroundPreviews.datePickerPreview,
        "Flag" to PlaygroundPreviews.flagPreview,
        "HelperText" to PlaygroundPreviews.helperTextPreview,
        "IconNew" to PlaygroundPreviews.iconPreview,
        "Image" to PlaygroundPreviews.imagePreview,
        "InstrumentsLogoNew" to PlaygroundPreviews.instrumentLogoPreview,
        "InstrumentsNameNew" to PlaygroundPreviews.instrumentNamePreview,
        "LinkNew" to PlaygroundPreviews.linkPreview,
        "LoaderNew" to PlaygroundPreviews.loaderPreview,
        "MoneyInput" to PlaygroundPreviews.moneyInputPreview,
        "RadioButtonNew" to PlaygroundPreviews.radioButtonPreview,
        "RadioButtonWithLabel" to PlaygroundPreviews.radioButtonWithLabelPreview,
        "RatingNew" to PlaygroundPreviews.ratingPreview,
        "SearchInput" to PlaygroundPreviews.searchInputPreview,
        "SectionHeaderNew" to PlaygroundPreviews.sectionHeaderPreview,
        "SegmentedControl" to PlaygroundPreviews.segmentedControlPreview,
        "SelectInput" to PlaygroundPreviews.selectInputPreview,
        "Separator" to PlaygroundPreviews.separatorPreview,
        "Skeleton" to PlaygroundPreviews.skeletonPreview,
        "StateItem" to PlaygroundPreviews.stateItemPreview,
        "Stepper" to PlaygroundPreviews.stepperPreview,
        "TextDecorated" to PlaygroundPreviews.textDecoratedPreview,
        "TextInput" to PlaygroundPreviews.textInputPreview,
        "Toggle" to PlaygroundPreviews.togglePreview,
        "Tooltip" to PlaygroundPreviews.tooltipPreview,
        "Topbar" to PlaygroundPreviews.topbarPreview,
        "ValueTextNew" to PlaygroundPreviews.valueTextPreview,
        "VideoNew" to PlaygroundPreviews.videoPreview,
    )
