/*
 * Shows a centred result block: an optional resource image, a title, an optional subtitle and an
 * optional primary button. Each optional part is emitted only when its argument is non-null. The
 * column carries the "ResultItem" test tag.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * A centred result: an optional image, the title, an optional subtitle and, with buttonText, a
 * button calling onClick (for example a reload after an error).
 */
@Composable
fun ResultItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    image: ProfitImageType.Res? = null,
    buttonText: String? = null,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.testTag("ResultItem"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only ProfitImageType.Res is accepted because painterResource needs its id. A null
        // contentDescription keeps the image out of accessibility announcements.
        image?.let { Image(painter = painterResource(it.id), contentDescription = null) }
        // The text is also centred with TextAlign.Center, so wrapped lines stay centred and not
        // just the node itself.
        Text(
            text = title,
            style = AppTheme.typography.title,
            color = AppTheme.tokens.textPrimary,
            textAlign = TextAlign.Center,
        )
        subtitle?.let {
            Text(
                text = it,
                style = AppTheme.typography.body,
                color = AppTheme.tokens.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
        // The button appears only when buttonText is non-null. onClick defaults to a no-op, so
        // text without a handler gives a button that does nothing.
        buttonText?.let {
            ButtonNew(text = it, style = ButtonNew.Style.PRIMARY, size = ButtonNew.Size.M, onClick = onClick)
        }
    }
}
