/*
 * Renders one account row: a direction label, a currency icon, the formatted balance with its
 * currency code, and the account title with an optional caret. Account turns the InputWithAccount
 * state into an enabled flag and gets an alpha and three colours from getAccountStyle. It passes
 * them down through Content into AccountType. Every colour comes from AppTheme tokens, so the
 * row's text and icons shift to secondary colours together when the state is not ENABLED. A click
 * handler is attached only when the row is enabled and a callback is given.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.utils.extensions.Quadruple
import com.pelvonex.xui.compose.AppThemePreview
import java.math.BigDecimal

@Composable
fun Account(
    currency: String,
    balance: BigDecimal,
    directionText: String,
    accountState: InputWithAccount.State,
    accountTitle: String,
    modifier: Modifier = Modifier,
    onAccountClick: (() -> Unit)? = null,
) {
    // Any state other than ENABLED is treated as disabled.
    val isEnabled = accountState == InputWithAccount.State.ENABLED

    // The destructuring order must match the Quadruple built in getAccountStyle (alpha, icon,
    // text, type); three entries are Color, so a swapped position would still compile.
    val (alpha, iconColor, textColor, typeColor) = getAccountStyle(isEnabled)

    val dimens = AppTheme.dimens

    // Kept across recompositions by remember and starting at 0, so the first tap always passes the
    // 400 ms check.
    var lastClickTime by remember { mutableStateOf(0L) }

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.cornerRadius))
            .conditional(isEnabled && onAccountClick != null) {
                // Debounced click: clicks within 400 ms of the last handled one are ignored
                clickable {
                    val now = System.currentTimeMillis()
                    // Example: a handled tap at 1000 stores 1000. A tap at 1300 gives 300 and is
                    // dropped, while a tap at 1400 gives exactly 400 and fires.
                    if (now - lastClickTime >= 400L) {
                        lastClickTime = now
                        // A safe call is still needed because the lambda captures the nullable
                        // parameter.
                        onAccountClick?.invoke()
                    }
                }
            }.padding(
                horizontal = dimens.spacingM,
                vertical = dimens.spacingS,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingM),
    ) {
        Text(
            text = directionText,
            color = typeColor,
            style = AppTheme.typographyNew.bodyMedium,
        )
        // Only the currency icon is dimmed with alpha; the texts show the disabled state through
        // colour alone.
        IconNew(
            resId = currency.getCurrencyIconRes(),
            size = IconNew.Size.S,
            modifier = Modifier.alpha(alpha),
        )
        // The caret depends only on whether a callback exists, not on the enabled state, so a
        // disabled row with a callback shows a caret but does not respond to taps.
        Content(
            balance = balance,
            currency = currency,
            textColor = textColor,
            iconColor = iconColor,
            caretDown = onAccountClick != null,
            title = accountTitle,
        )
    }
}

@Composable
private fun AccountType(textColor: Color, iconColor: Color, caretDown: Boolean, text: String, modifier: Modifier = Modifier) {
    val dimens = AppTheme.dimens
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingS),
    ) {
        Text(
            text = text,
            color = textColor,
            style = AppTheme.typographyNew.bodyLarge,
        )
        if (caretDown) {
            IconNew(
                icon = ProfitIcons.CaretDown.icon,
                size = IconNew.Size.S,
                color = iconColor,
            )
        }
    }
}

@Composable
private fun Content(balance: BigDecimal, currency: String, textColor: Color, iconColor: Color, caretDown: Boolean, title: String, modifier: Modifier = Modifier) {
    val dimens = AppTheme.dimens
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingL),
    ) {
        // The currency code follows the formatted amount after one space, e.g. formatted
        // 1234567.890 then " EUR".
        Text(
            text = balance.formatMoney() + " $currency",
            color = textColor,
            style = AppTheme.typographyNew.bodyMedium,
        )
        AccountType(
            textColor = textColor,
            iconColor = iconColor,
            caretDown = caretDown,
            text = title,
        )
    }
}

@Composable
@Preview
private fun Preview() {
    AppThemePreview {
        // A null callback here means the preview row shows no caret and has no click handler.
        Account(
            currency = "EUR",
            balance = BigDecimal("1234567.890"),
            directionText = "From",
            accountState = InputWithAccount.State.ENABLED,
            accountTitle = "Main Account",
            onAccountClick = null,
        )
    }
}

@Composable
private fun getAccountStyle(enabled: Boolean): Quadruple<Float, Color, Color, Color> {
    val textColor = getTextColorIfEnabled(enabled)
    // The direction label uses the secondary text colour when enabled and falls back to the shared secondary colour
    // when disabled.
    val typeColor = getTextColorIfEnabled(
        enabled = enabled,
        enabledColor = AppTheme.tokensNew.text.secondary,
    )
    val iconColor = getIconColorIfEnabled(enabled)
    // A disabled row's currency icon is drawn at 30% opacity.
    val alpha = if (enabled) 1.0f else 0.3f

    return Quadruple(alpha, iconColor, textColor, typeColor)
}

@Composable
private fun getIconColorIfEnabled(
    enabled: Boolean,
) = when (enabled) {
    // Unlike text, icon colours have no override parameters and always use the primary and
    // secondary icon tokens.
    true -> AppTheme.tokensNew.icon.primary
    false -> AppTheme.tokensNew.icon.secondary
}

/**
 * Defaults give primary text when enabled and secondary when disabled. Callers may override either
 * side, as the direction label does for the enabled side.
 */
@Composable
private fun getTextColorIfEnabled(
    enabled: Boolean,
    enabledColor: Color = AppTheme.tokensNew.text.primary,
    disabledColor: Color = AppTheme.tokensNew.text.secondary,
) = when (enabled) {
    true -> enabledColor
    false -> disabledColor
}
