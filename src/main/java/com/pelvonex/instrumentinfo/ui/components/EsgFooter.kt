/*
 * Lays out a full-width footer column with a dated source disclaimer and the risk disclaimer
 * beneath it. Both children share the theme spacing, and the click callback goes unchanged to the
 * risk disclaimer's action button.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseStringWithData

@Composable
fun EsgFooter(
    disclaimerDate: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.contentPadding,
                top = AppTheme.dimens.itemSpacing,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.contentPadding
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The disclaimerDate string is handed to the localized text as data under the key "date"
        // rather than concatenated, so the resource decides where the date appears.
        SourceDisclaimer(
            text = lokaliseStringWithData(
                stringId = R.string.esg_source_disclaimer,
                data = mapOf(
                    "date" to disclaimerDate
                )
            ),
            modifier = Modifier.fillMaxWidth()
        )
        EsgRiskDisclaimer(onClick = onClick)
    }
}
