package com.pelvonex.centralLanguage.ui.selectLanguage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.xui.compose.AppThemePreview

@Preview
@Composable
private fun SelectLanguageContentPreview() {
    AppThemePreview {
        // Passes every Language value, so this preview grows with the enum.
        screenPreview(
            state = SelectLanguageState.Content(
                current = Language.EN,
                languages = Language.values().asList(),
            )
        )
    }
}

@Preview
@Composable
private fun SelectLanguageErrorPreview() {
    AppThemePreview {
        screenPreview(state = SelectLanguageState.Error(exception = Throwable()))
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
        contentViewPreview(language = Language.EN, isSelected = false)
    }
}

/**
 * Uses ES rather than EN so the caption preview differs from the cell previews.
 */
@Preview
@Composable
private fun LocaleCellTestCaptionPreview() {
    AppThemePreview {
        captionPreview(Language.ES)
    }
}

@Preview
@Composable
private fun LocaleCellPreviewSelected() {
    AppThemePreview {
        contentViewPreview(language = Language.EN, isSelected = true)
    }
}

/**
 * Pairs a selected language that differs from current with isProcessingRequest true, covering the
 * state while a change request is still running.
 */
@Preview
@Composable
private fun ChangeLanguageBottomSheetPreview() {
    AppThemePreview {
        screenPreview(
            state = SelectLanguageState.Content(
                current = Language.EN,
                languages = Language.values().asList(),
                selected = Language.AR,
                isProcessingRequest = true,
            )
        )
    }
}
