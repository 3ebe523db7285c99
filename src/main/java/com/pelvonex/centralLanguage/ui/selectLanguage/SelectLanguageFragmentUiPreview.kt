/*
 * Renders IDE previews of the language selection UI with sample data, each wrapped in the preview
 * theme. Whole-screen previews pass SelectLanguageState values (content, error, loading, and
 * content with a pending selection) through one helper that discards every event. Row previews
 * draw single LanguageItem cells: plain, selected, or with a subtitle. One preview shows the
 * change-language bottom sheet on its own. Each preview builds its own state, so nothing is shared
 * between them beyond the sample languages.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.ChangeLanguageBottomSheet
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.LanguageItem
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.SelectLanguageScreen
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Sample languages for the previews: English is the current one and is absent from the list of
 * choices.
 */
private val english = Language(code = "gb", displayName = "English", selectedDisplayName = "English")
/**
 * Spanish and Arabic are named values because the caption preview and the bottom sheet preview
 * refer to them directly.
 */
private val spanish = Language(code = "es", displayName = "Español", selectedDisplayName = "Spanish")
private val arabic = Language(code = "ae", displayName = "Arabic", selectedDisplayName = "Arabic")
/**
 * Twelve entries, so the content preview shows a list of realistic length.
 */
private val languages = listOf(
    Language(code = "de", displayName = "Deutsch", selectedDisplayName = "German"),
    spanish,
    arabic,
    Language(code = "fr", displayName = "Français", selectedDisplayName = "French"),
    Language(code = "it", displayName = "Italiano", selectedDisplayName = "Italian"),
    Language(code = "nl", displayName = "Nederlands", selectedDisplayName = "Dutch"),
    Language(code = "pl", displayName = "Polski", selectedDisplayName = "Polish"),
    Language(code = "pt", displayName = "Português", selectedDisplayName = "Portuguese"),
    Language(code = "ru", displayName = "Русский", selectedDisplayName = "Russian"),
    Language(code = "tr", displayName = "Türkçe", selectedDisplayName = "Turkish"),
    Language(code = "zh", displayName = "中文", selectedDisplayName = "Chinese"),
    Language(code = "jp", displayName = "日本語", selectedDisplayName = "Japanese"),
)

/**
 * The screen for a given state, with a no-op event handler, so previews fire no real events.
 */
@Composable
private fun screenPreview(state: SelectLanguageState) {
    SelectLanguageScreen(
        state = state,
        onEvent = {}
    )
}

/**
 * Draws a single row; the trailing empty lambda is the click handler, which does nothing here.
 */
@Composable
private fun contentViewPreview(language: Language, isSelected: Boolean) {
    LanguageItem(
        flagCode = language.code,
        name = language.displayName,
        isSelected = isSelected,
    ) { }
}

/**
 * Same row with a fixed subtitle and never selected, so only the caption's layout differs from the
 * plain cell.
 */
@Composable
private fun captionPreview(language: Language) {
    LanguageItem(
        flagCode = language.code,
        name = language.displayName,
        subtitle = "Test caption",
        isSelected = false,
    ) { }
}

@Preview
@Composable
private fun SelectLanguageContentPreview() {
    AppThemePreview {
        screenPreview(
            state = SelectLanguageState.Content(
                current = english,
                languages = languages,
            )
        )
    }
}

@Preview
@Composable
private fun SelectLanguageErrorPreview() {
    AppThemePreview {
        screenPreview(state = SelectLanguageState.Error(exception = Exception("Test error")))
    }
}

@Preview
@Composable
private fun SelectLanguageLoadingPreview() {
    AppThemePreview {
        screenPreview(state = SelectLanguageState.Loading)
    }
}

@Preview
@Composable
private fun LocaleCellPreview() {
    AppThemePreview {
        contentViewPreview(language = english, isSelected = false)
    }
}

/**
 * Uses Spanish rather than English so the caption preview differs from the cell previews.
 */
@Preview
@Composable
private fun LocaleCellTestCaptionPreview() {
    AppThemePreview {
        captionPreview(spanish)
    }
}

/**
 * Same English row as LocaleCellPreview but with isSelected true, so the two states can be
 * compared.
 */
@Preview
@Composable
private fun LocaleCellPreviewSelected() {
    AppThemePreview {
        contentViewPreview(language = english, isSelected = true)
    }
}

/**
 * Feeds the content state with Arabic picked and isProcessingRequest true, so the whole screen is
 * shown mid-request rather than idle.
 */
@Preview
@Composable
private fun ChangeLanguageBottomSheetPreview() {
    AppThemePreview {
        screenPreview(
            state = SelectLanguageState.Content(
                current = english,
                languages = languages,
                selected = arabic,
                isProcessingRequest = true,
            )
        )
    }
}

/**
 * The sheet alone, not loading.
 */
@Preview
@Composable
private fun ChangeLanguageSheetPreview() {
    // No screen or state is involved here, so only the sheet's own parameters shape what is drawn.
    AppThemePreview {
        ChangeLanguageBottomSheet(
            isLoading = false,
            onChangeLanguageClick = {},
        )
    }
}
