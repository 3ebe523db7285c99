package com.pelvonex.designsystem.profit.utils.playground

import androidx.compose.runtime.Composable

/**
 * Names map to their playground composables. mapOf keeps insertion order, so entries appear in the
 * listed alphabetical order. A repeated key would silently replace the earlier entry, so each name
 * must appear once. Looking up a name that is not listed returns null.
 */
private val previewsByName: Map<String, @Composable () -> Unit> =
    mapOf(
        "ActionListItem" to { ActionListItemPlayground() },
        "AvatarNew" to { AvatarNewPlayground() },
        "BadgeDecorative" to { BadgeDecorativePlayground() },
        "BadgeIndicator" to { BadgeIndicatorPlayground() },
        "BadgeNew" to { BadgeNewPlayground() },
        "BottomSheet" to { BottomSheetPlayground() },
        "ButtonIconNew" to { ButtonIconNewPlayground() },
        "ButtonNew" to { ButtonNewPlayground() },
        "ButtonTrade" to { ButtonTradePlayground() },
        "Checkbox" to { CheckboxPlayground() },
        "CheckboxWithLabel" to { CheckboxWithLabelPlayground() },
        "Chip" to { ChipPlayground() },
        "ContentNotificationNew" to { ContentNotificationNewPlayground() },
        "DateInput" to { DateInputPlayground() },
        "DatePicker" to { DatePickerPlayground() },
        "Flag" to { FlagPlayground() },
        "HelperText" to { HelperTextPlayground() },
        "IconNew" to { IconNewPlayground() },
        "Image" to { ImagePlayground() },
        "InstrumentsLogoNew" to { InstrumentsLogoNewPlayground() },
        "InstrumentsNameNew" to { InstrumentsNameNewPlayground() },
        "LinkNew" to { LinkNewPlayground() },
        "LoaderNew" to { LoaderNewPlayground() },
        "MoneyInput" to { MoneyInputPlayground() },
        "RadioButtonNew" to { RadioButtonNewPlayground() },
        "RadioButtonWithLabel" to { RadioButtonWithLabelPlayground() },
        "RatingNew" to { RatingNewPlayground() },
        "SearchInput" to { SearchInputPlayground() },
        "SectionHeaderNew" to { SectionHeaderNewPlayground() },
        "SegmentedControl" to { SegmentedControlPlayground() },
        "SelectInput" to { SelectInputPlayground() },
        "Separator" to { SeparatorPlayground() },
        "Skeleton" to { SkeletonPlayground() },
        "StateItem" to { StateItemPlayground() },
        "Stepper" to { StepperPlayground() },
        "TextDecorated" to { TextDecoratedPlayground() },
        "TextInput" to { TextInputPlayground() },
        "Toggle" to { TogglePlayground() },
        "Tooltip" to { TooltipPlayground() },
        "Topbar" to { TopbarPlayground() },
        "ValueTextNew" to { ValueTextNewPlayground() },
        "VideoNew" to { VideoNewPlayground() },
    )
