/*
 * Shows a caption-styled label above a body value in one column, with an optional copy button at
 * the end of the value's row. A single flag decides whether the item reacts at all. Tapping the
 * column and tapping the button both call the same onClick, and the copying itself is left to that
 * lambda. A disabled item switches both texts to the disabled colour.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * A label above a value (e.g. "IBAN" and the account's IBAN). A copyable row copies its value when
 * tapped or through its copy button; a disabled row shows its texts greyed and does nothing.
 */
@Composable
fun CopyableItem(
    title: String,
    body: String,
    isCopyable: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSingleLine: Boolean = true,
    onClick: () -> Unit = {},
) {
    // A copyable but disabled item gets neither the click nor the button; a non-copyable item
    // keeps its normal colours but does nothing when tapped.
    val clickable = isCopyable && isEnabled
    // The click is debounced and has no ripple; when the item is not clickable, the plain Modifier
    // adds nothing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (clickable) Modifier.debounceClickableNoRipple { onClick() } else Modifier),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = AppTheme.typographyNew.caption,
            color = if (isEnabled) AppTheme.tokensNew.text.secondary else AppTheme.tokensNew.text.disabled
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A long value shrinks so the copy button keeps its place at the end.
            Text(
                text = body,
                style = AppTheme.typographyNew.body,
                color = if (isEnabled) AppTheme.tokensNew.text.primary else AppTheme.tokensNew.text.disabled,
                maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false)
            )
            // The button is left out rather than disabled, so the value can take the whole row.
            if (clickable) {
                ButtonIconNew(
                    icon = ProfitIcons.Copy.icon,
                    style = ButtonIconNew.Style.GHOST,
                    size = ButtonIconNew.Size.M,
                    onClick = onClick
                )
            }
        }
    }
}
