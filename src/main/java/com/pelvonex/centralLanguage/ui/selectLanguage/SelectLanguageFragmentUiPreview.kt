package com.pelvonex.centralLanguage.ui.selectLanguage

import androidx.compose.runtime.Composable
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.LanguageItem
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.ChangeLanguageBottomSheet
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.SelectLanguageScreen

/**
 * Each getter builds a fresh composable lambda with fixed sample data and a no-op event handler,
 * so previews fire no real events.
 */
@get:Composable
private val contentPreview
    get() = @Composable {
        // Current and store language are both English, and English is absent from the list of
        // choices.
        SelectLanguageScreen(
            state = SelectLanguageState.Content(
                language = Language(languageCode = "en", countryCode = "gb", languageName = "English"),
                languages = listOf(
                    Language(languageCode = "de", countryCode = "de", languageName = "Deutsch"),
                    Language(languageCode = "es", countryCode = "es", languageName = "Español"),
                    Language(languageCode = "ar", countryCode = "ae", languageName = "Arabic"),
                    Language(languageCode = "fr", countryCode = "fr", languageName = "Français"),
                    Language(languageCode = "it", countryCode = "it", languageName = "Italiano"),
                    Language(languageCode = "nl", countryCode = "nl", languageName = "Nederlands"),
                    Language(languageCode = "pl", countryCode = "pl", languageName = "Polski"),
                    Language(languageCode = "pt", countryCode = "pt", languageName = "Português"),
                    Language(languageCode = "ru", countryCode = "ru", languageName = "Русский"),
                    Language(languageCode = "tr", countryCode = "tr", languageName = "Türkçe"),
                    Language(languageCode = "zh", countryCode = "zh", languageName = "中文"),
                    Language(languageCode = "ja", countryCode = "jp", languageName = "日本語")
                ),
                storeLanguage = Language(languageCode = "en", countryCode = "gb", languageName = "English")
            ),
            onEvent = {}
        )
    }

/**
 * Error state wraps a plain exception whose message is only sample text.
 */
@get:Composable
private val errorPreview
    get() = @Composable {
        SelectLanguageScreen(
            state = SelectLanguageState.Error(
                exception = Exception("Test error")
            ),
            onEvent = {}
        )
    }

/**
 * Loading is a singleton and takes no data.
 */
@get:Composable
private val loadingPreview
    get() = @Composable {
        SelectLanguageScreen(
            state = SelectLanguageState.Loading,
            onEvent = {}
        )
    }

@get:Composable
private val contentViewPreview
    get() = @Composable {
        LanguageItem(
            country = "gb",
            text = "English",
            checked = false,
        ) { }
    }

@get:Composable
private val captionPreview
    get() = @Composable {
        // Same row as the unchecked preview plus a caption, isolating the caption layout.
        LanguageItem(
            country = "gb",
            text = "English",
            caption = "Test caption",
            checked = false,
        ) { }
    }

@get:Composable
private val checkedContentViewPreview
    get() = @Composable {
        // Checked variant of the same row, for comparing selection styling.
        LanguageItem(
            country = "gb",
            text = "English",
            checked = true,
        ) { }
    }

@get:Composable
private val screenPreview
    get() = @Composable {
        // Renders the sheet with exit false; the true case is not previewed.
        ChangeLanguageBottomSheet(
            exit = false,
            onEvent = {},
        )
    }
