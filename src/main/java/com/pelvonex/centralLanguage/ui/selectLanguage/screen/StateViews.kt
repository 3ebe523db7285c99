/*
 * Two full-screen placeholders for the select-language screen, each centring one element in the
 * space it gets: a loader and an error text. Neither takes parameters or offers an action, so the
 * screen they sit in decides when they show.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoaderNew()
    }
}

/**
 * Shown when the languages could not be loaded; the text is the one of the error alert.
 */
@Composable
fun ErrorView() {
    // fillMaxSize comes before padding, so the box takes the whole area and the text then wraps
    // inside the content padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(AppTheme.dimens.contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = lokaliseString(R.string.H2),
            style = AppTheme.typographyNew.body,
            textAlign = TextAlign.Center
        )
    }
}
