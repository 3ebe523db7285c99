/*
 * Draws one card in a list of trading accounts: either a summary of one account or an "add
 * account" tile. AccountBox picks the content by matching on the sealed State, and both kinds of
 * card share the same onClick and the caller's modifier. An account card stacks Main (optional
 * flag, number, value, profit) above Details (free funds, margin, margin level). All figures
 * arrive as preformatted strings, so no numbers are formatted here. The selected flag sets the
 * background and border colours and decides whether the click modifier is applied.
 */
package com.pelvonex.home.ui.component.accountBox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.home.ui.component.accountBox.AccountBox.State
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Holds State so that callers refer to it as AccountBox.State; in this code it has no other
 * members.
 */
interface AccountBox {
    /**
     * Being sealed lets the when in AccountBox cover every case without an else branch, so adding
     * a new variant forces a new branch there.
     */
    sealed interface State {
        /**
         * Marks instances as unchanging after creation, so Compose can skip recomposing a card
         * when it is handed an equal Account again.
         */
        @Immutable
        data class Account(
            val accountNumber: String,
            val flag: ProfitImageType.Res?,
            val value: String,
            val profit: AccountBoxValue,
            val freeFunds: String,
            val margin: String,
            val marginLevel: String,
            val selected: Boolean
        ) : State {
            companion object {
                /**
                 * Sample accounts for previews: one selected with a profit, one not with a loss.
                 */
                fun createPreviewItems(): List<Account> = listOf(
                    Account(
                        accountNumber = "12345678",
                        flag = null,
                        value = "10 000.00 USD",
                        profit = AccountBoxValue("+120.00 USD", ValueText.Type.PROFIT),
                        freeFunds = "8 000.00 USD",
                        margin = "2 000.00 USD",
                        marginLevel = "500.00%",
                        selected = true,
                    ),
                    Account(
                        accountNumber = "87654321",
                        flag = null,
                        value = "2 500.00 EUR",
                        profit = AccountBoxValue("-35.20 EUR", ValueText.Type.LOSS),
                        freeFunds = "2 500.00 EUR",
                        margin = "0.00 EUR",
                        marginLevel = "0.00%",
                        selected = false,
                    ),
                )
            }
        }

        /**
         * Has a single shared instance and carries no fields, because the tile it stands for
         * always shows the same icon and text.
         */
        data object AddNewAccount : State
    }
}

/**
 * Sends the same onClick to either content, so the caller must tell the two kinds of card apart by
 * the state it passed in. The modifier goes to the outer Box, which lets the caller set the width.
 */
@Composable
internal fun AccountBox(
    state: State,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is State.Account -> ContentAccount(
            account = state,
            onClick = onClick,
            modifier = modifier
        )

        is State.AddNewAccount -> ContentAddNewAccount(
            onClick = onClick,
            modifier = modifier
        )
    }
}

/**
 * Shows both sample accounts (selected and unselected) followed by the add tile, spaced 30 dp
 * apart.
 */
@Preview
@Composable
private fun AccountBoxPreview() {
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            State.Account.createPreviewItems().forEach {
                AccountBox(
                    state = it,
                    onClick = { }
                )
            }

            AccountBox(
                state = State.AddNewAccount,
                onClick = { }
            )
        }
    }
}

/**
 * Modifier order matters here. The clip comes before the background so the fill follows the
 * rounded corners. The click modifier comes before the padding, so the whole card, padding
 * included, takes taps. The card is at least 250 by 188 dp and grows with its content.
 */
@Composable
private fun ContentAccount(
    account: State.Account,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // One shape is used for both the clip and the border, so the outline matches the clipped
    // corners exactly.
    val shape = RoundedCornerShape(Theme.dimens.cornerRadius)
    Box(
        modifier = modifier
            .clip(shape)
            .background(account.selected.getBackgroundColor())
            .border(
                width = Theme.dimens.borderWidth,
                color = account.selected.getFrameColor(),
                shape = shape
            )
            .height(IntrinsicSize.Max)
            .sizeIn(minWidth = 250.dp, minHeight = 188.dp)
            .conditional(!account.selected) {
                // This modifier sits inside conditional keyed on !account.selected, so click
                // handling is tied to the card not being the selected one.
                debounceClickable(onClick = onClick)
            }
            .padding(Theme.dimens.contentPadding),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.sectionSpacing)
        ) {
            Main(account = account)
            Details(account = account)
        }
    }
}

/**
 * Prefixes the account number with '#', so "12345678" shows as "#12345678". The number is drawn in
 * the secondary caption style, next to the flag.
 */
@Composable
private fun Main(
    account: State.Account
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.groupSpacing)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null flag no Flag is emitted at all, and the number starts at the row's
            // start.
            account.flag?.let {
                Flag(
                    resId = it,
                    size = Flag.Size.S
                )
            }

            Text(
                text = "#${account.accountNumber}",
                style = AppTheme.typographyNew.caption,
                color = AppTheme.tokensNew.text.secondary
            )
        }

        ValueText(
            text = account.value,
            size = ValueText.Size.SMALL_300,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f, fill = false) the label is measured after the profit value. It can
            // use at most the width that is left and ellipsizes to one line, but it does not
            // stretch, so the value sits right after the label.
            Text(
                text = lokaliseString(R.string.profit),
                modifier = Modifier.weight(1f, fill = false),
                style = AppTheme.typographyNew.caption,
                color = AppTheme.tokensNew.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            ValueText(
                text = account.profit.value,
                size = ValueText.Size.SMALL_150,
                type = account.profit.type
            )
        }
    }
}

/**
 * The label's weight(1f) fills all the width the value leaves free, which pushes the value to the
 * far end. Only the label can be shortened with an ellipsis; the value is never truncated by this
 * row.
 */
@Composable
private fun ValueRow(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(end = Theme.dimens.smallSpacing),
            style = AppTheme.typographyNew.caption,
            color = AppTheme.tokensNew.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        ValueText(
            text = value,
            size = ValueText.Size.SMALL_150
        )
    }
}

/**
 * Shows three label/value rows with localised labels. The values are shown exactly as the state
 * provides them.
 */
@Composable
private fun Details(
    account: State.Account
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.itemSpacing)
    ) {
        ValueRow(
            label = lokaliseString(R.string.free_funds),
            value = account.freeFunds
        )

        ValueRow(
            label = lokaliseString(R.string.margin),
            value = account.margin
        )

        ValueRow(
            label = lokaliseString(R.string.margin_level),
            value = account.marginLevel
        )
    }
}

/**
 * Has a fixed 250 by 188 dp size, equal to the account card's minimum. Unlike the account card, it
 * can't grow and is always clickable. The two RoundedCornerShape instances are equal, so the clip
 * and the border match.
 */
@Composable
private fun ContentAddNewAccount(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Theme.dimens.cornerRadius))
            .background(AppTheme.tokensNew.surface.primary)
            .border(
                width = Theme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = RoundedCornerShape(Theme.dimens.cornerRadius)
            )
            .size(width = 250.dp, height = 188.dp)
            .debounceClickable(onClick = onClick)
            .padding(Theme.dimens.contentPadding),
    ) {
        // Centres the icon and the label horizontally as a group, with itemSpacing between them,
        // and aligns them vertically with each other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = Theme.dimens.itemSpacing,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            IconNew(
                icon = ProfitIcons.Plus.icon,
                size = IconNew.Size.M,
                color = AppTheme.tokensNew.icon.enabled
            )

            Text(
                text = lokaliseString(R.string.add_account),
                style = AppTheme.typographyNew.body,
                color = AppTheme.tokensNew.text.primary
            )
        }
    }
}

/**
 * The receiver is the selected flag: true gives the active-selected surface, and false gives the
 * same plain surface that the add tile uses.
 */
@Composable
private fun Boolean.getBackgroundColor(): Color =
    if (this)
        AppTheme.tokensNew.surfaceActiveSelected.enabled
    else
        AppTheme.tokensNew.surface.primary

/**
 * A selected card gets the accent border, and all other cards get the primary border colour that
 * the add tile also uses.
 */
@Composable
private fun Boolean.getFrameColor(): Color =
    if (this)
        AppTheme.tokensNew.borderAccent.primary
    else
        AppTheme.tokensNew.border.primary
