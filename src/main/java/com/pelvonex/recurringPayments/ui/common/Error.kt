/*
 * Shows a full-screen error result by handing a localized title, a download-error subtitle and an
 * error image to ResultItem. The retry button appears only when the caller supplies a retry
 * callback, and optional content padding lets the view sit inside scaffolds and above the
 * keyboard.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R as Localizations
import com.pelvonex.xui.R as Res
import com.pelvonex.xui.compose.lokaliseString

/**
 * A null title falls back to the generic localized error title, while the subtitle is always the
 * download-error string. The horizontal spacingL padding is applied before any contentPadding, so
 * the two add up.
 */
@Composable
internal fun Error(
    testTag: String,
    modifier: Modifier = Modifier,
    onRetryClick: (() -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    title: String? = null
) = ResultItem(
    title = title ?: lokaliseString(Localizations.string.MTERR_ERROR_TITLE),
    subtitle = lokaliseString(Localizations.string.MTERR_ERROR_DOWNLOAD),
    modifier = modifier.fillMaxSize()
        .padding(
            horizontal = AppTheme.dimens.spacingL
        )
        .conditional(contentPadding != null) {
            // This runs only when contentPadding is set. It applies the padding, marks the same
            // insets as consumed so inner inset modifiers do not add them again, then adds IME
            // padding. The zero fallback only keeps the type non-null.
            padding(contentPadding ?: PaddingValues(0.dp))
                .consumeWindowInsets(contentPadding ?: PaddingValues(0.dp))
                .imePadding()
        }
        .testTag(testTag),
    image = Res.drawable.error_image.unwrapResId(),
    onClick = onRetryClick ?: {},
    buttonText = if (onRetryClick != null) lokaliseString(Localizations.string.MTERR_RETRY_TITLE) else null
)
