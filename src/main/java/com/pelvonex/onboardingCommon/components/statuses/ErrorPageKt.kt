package com.pelvonex.onboardingCommon.components.statuses

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * This composable is used when some error occurs.
 *
 * You can adjust the image together with [title] and [description] based on that error.
 * [onPrimaryClick] should retry the action[1] that failed.
 * [onSecondaryClick] should take the user back to some safe place[2].
 * [onTertiaryClick] is an optional action that could help the user overcome this error[3]. If no
 * tertiary action is applicable, leave this null. It is offered as the page's close button.
 *
 * @param image drawable that you want to show at the top
 * @param title presents the error name shortly
 * @param description you can describe the error little bit more and guide user how to deal with it
 * @param primaryButtonText text for [1]
 * @param secondaryButtonText text for [2]
 */
@Composable fun ErrorPage(
    @DrawableRes image: Int = DesignR.drawable.illustration_error,
    title: String = lokaliseString(LocalizationsR.string.error_page_title),
    description: String = lokaliseString(LocalizationsR.string.error_page_description),
    primaryButtonText: String = lokaliseString(LocalizationsR.string.error_page_primary_button),
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onTertiaryClick: (() -> Unit)? = null,
) {
    // Every argument is forwarded unchanged, so a null secondaryButtonText or onTertiaryClick
    // reaches StatusPage as null. The default onPrimaryClick and onSecondaryClick do nothing, so
    // the buttons need real handlers to retry or navigate.
    StatusPage(
        icon = image,
        header = title,
        subheader = description,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        onCloseClick = onTertiaryClick,
    )
}

@Preview
@Composable
private fun ErrorPagePreview() {
    // This preview sets a non-null tertiary action, unlike the default. Secondary text stays null
    // and all other values use the localized defaults.
    AppThemePreview { ErrorPage(onPrimaryClick = {}, onSecondaryClick = {}, onTertiaryClick = {}) }
}
