/*
 * Draws one payment card tile in Jetpack Compose. A sealed view state decides, by its subtype,
 * which parts appear and how they are coloured. RPCreditCardHorizontal stacks Top (provider logo,
 * status badge, masked number) above Bottom (optional cardholder name, expiry row, fee badge).
 * Every helper gets the same state object and branches on it with `is` checks, while toCardStatus
 * maps each subtype to the badge status. Expired is the one subtype that swaps out the click
 * handler and greys the logo, number and name. The four previews build lists of states and render
 * each one inside a LazyColumn.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.successClickableBackground

/**
 * Selection is owned by the caller. isSelected goes only to successClickableBackground, and
 * nothing here changes it, so onClick must update whatever supplies isSelected. The background
 * modifier comes before sizeIn and padding, so its area spans the full tile: at least 164dp tall,
 * at most 343dp wide. Only the content is inset by contentPadding.
 */
@Composable
fun RPCreditCardHorizontal(
    state: RPCreditCardHorizontalViewState,
    debitCardFee: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .successClickableBackground(
                selected = isSelected,
                // Expired cards ignore clicks
                onClick = if (state !is RPCreditCardHorizontalViewState.Expired) onClick else ({ }),
                cornerRadius = AppTheme.dimens.cornerRadius,
            )
            .sizeIn(minHeight = 164.dp, maxWidth = 343.dp)
            .padding(AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        // Top comes before Bottom, with spacingMedium between them.
        Top(state)

        Bottom(state, debitCardFee)
    }
}

/**
 * Puts the logo and badge row above the masked number, with spacingLarge between them, all
 * left-aligned at full width.
 */
@Composable
private fun Top(state: RPCreditCardHorizontalViewState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        TopInfo(provider = state.provider, state = state)

        // The second argument fills CreditCard's isSelected parameter, but here it means "not
        // expired". For Expired it is false, so both the number label and the number use the
        // disabled text colour. Every other subtype gets secondary and primary colours.
        CreditCard(state.cardNumber, state !is RPCreditCardHorizontalViewState.Expired)
    }
}

/**
 * Covers each provider with and without a cardholder name for Ok (verified and unverified),
 * UnderVerification, RequiresAuthorization, Expired and Rejected, which is 48 states.
 * NeedsVerification is not among them.
 */
@Preview(showBackground = true)
@Composable
private fun RPCreditCardHorizontalForAllCombinationsPreview() {
    val exampleStates = listOf(
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.VISA, expiryDate = "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.VISA, "John Doe", "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.MASTERCARD, expiryDate = "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.MASTERCARD, "John Doe", "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS, expiryDate = "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS, "John Doe", "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.DINERS_CLUB, expiryDate = "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.DINERS_CLUB, "John Doe", "21/27"),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.VISA, expiryDate = "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.VISA, "John Doe", "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.MASTERCARD, expiryDate = "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.MASTERCARD, "John Doe", "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS, expiryDate = "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS, "John Doe", "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.DINERS_CLUB, expiryDate = "21/27", isVerified = true),
        RPCreditCardHorizontalViewState.Ok(1, "1234 **** **** 1234", CardProvider.DINERS_CLUB, "John Doe", "21/27", isVerified = true),

        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.VISA),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.VISA, "John Doe"),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.MASTERCARD),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.MASTERCARD, "John Doe"),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.AMERICAN_EXPRESS),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.AMERICAN_EXPRESS, "John Doe"),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.DINERS_CLUB),
        RPCreditCardHorizontalViewState.UnderVerification(2, "**** **** **** ****", CardProvider.DINERS_CLUB, "John Doe"),

        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.VISA),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.VISA, "John Doe"),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.MASTERCARD),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.MASTERCARD, "John Doe"),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.AMERICAN_EXPRESS),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.AMERICAN_EXPRESS, "John Doe"),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.DINERS_CLUB),
        RPCreditCardHorizontalViewState.RequiresAuthorization(3, "5678 **** **** 5678", CardProvider.DINERS_CLUB, "John Doe"),

        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.VISA),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.VISA, "John Doe"),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.MASTERCARD),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.MASTERCARD, "John Doe"),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS, "John Doe"),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.DINERS_CLUB),
        RPCreditCardHorizontalViewState.Expired(4, "1234 **** **** 1234", CardProvider.DINERS_CLUB, "John Doe"),

        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.VISA),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.VISA, "John Doe"),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.MASTERCARD),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.MASTERCARD, "John Doe"),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.AMERICAN_EXPRESS, "John Doe"),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.DINERS_CLUB),
        RPCreditCardHorizontalViewState.Rejected(5, "1234 **** **** 1234", CardProvider.DINERS_CLUB, "John Doe"),
    )

    // The list is rendered twice, so the preview holds 96 tiles.
    AppThemePreview {
        LazyColumn(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.innerPadding,
                )
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first pass draws every state selected, with one fee text.
            items(exampleStates) { state ->
                RPCreditCardHorizontal(
                    state = state,
                    debitCardFee = "1.0 PLN",
                    isSelected = true,
                    onClick = { },
                )
            }

            // The second pass draws the same states unselected, with a different fee, so the two
            // selection looks can be compared state by state.
            items(exampleStates) { state ->
                RPCreditCardHorizontal(
                    state = state,
                    debitCardFee = "3.0 PLN",
                    isSelected = false,
                    onClick = { },
                )
            }
        }
    }
}

/**
 * Shows one tile for each of the six subtypes, including NeedsVerification. The first Ok sets
 * isCurrentMonth, so its expiry row shows the warning icon and warning colour. The JCB tile is
 * UnderVerification, so TopInfo draws no logo for it.
 */
@Preview(showBackground = true)
@Composable
private fun RPCreditCardHorizontalPreview() {
    val exampleStates = listOf(
        RPCreditCardHorizontalViewState.Ok(
            id = 1,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.VISA,
            expiryDate = "12/21",
            cardholderName = "Pan Da",
            isCurrentMonth = true,
        ),
        RPCreditCardHorizontalViewState.RequiresAuthorization(
            id = 2,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.AMERICAN_EXPRESS,
        ),
        RPCreditCardHorizontalViewState.Expired(
            id = 2,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.MASTERCARD,
            cardholderName = "Pan Da",
        ),
        RPCreditCardHorizontalViewState.UnderVerification(
            id = 2,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.JCB,
        ),
        RPCreditCardHorizontalViewState.NeedsVerification(
            id = 2,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.MASTERCARD,
            cardholderName = "Jan Kowalski",
        ),
        RPCreditCardHorizontalViewState.Rejected(
            id = 2,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.MASTERCARD,
        ),
    )

    AppThemePreview {
        LazyColumn(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.innerPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
            content = {
                itemsIndexed(exampleStates) { index, state ->
                    RPCreditCardHorizontal(
                        state = state,
                        debitCardFee = "1.0 PLN",
                        isSelected = index == 0,
                        onClick = { },
                    )
                }
            },
        )
    }
}

/**
 * Compares provider logos across several Ok tiles. The Maestro tile is RequiresAuthorization, one
 * of the subtypes for which TopInfo still draws a logo.
 */
@Preview(showBackground = true)
@Composable
private fun RPCreditCardHorizontalForAllProvidersPreview() {
    val exampleStates = listOf(
        RPCreditCardHorizontalViewState.Ok(
            id = 1,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.VISA,
            expiryDate = "12/21",
            cardholderName = "Pan Da",
        ),
        RPCreditCardHorizontalViewState.Ok(
            id = 1,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.AMERICAN_EXPRESS,
            expiryDate = "12/21",
            cardholderName = "Pan Da",
        ),
        RPCreditCardHorizontalViewState.Ok(
            id = 1,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.MASTERCARD,
            expiryDate = "12/21",
            cardholderName = "Pan Da",
        ),
        RPCreditCardHorizontalViewState.RequiresAuthorization(
            id = 2,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.MAESTRO,
        ),
    )

    AppThemePreview {
        LazyColumn(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.innerPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
            content = {
                items(
                    items = exampleStates,
                    itemContent = { state ->
                        RPCreditCardHorizontal(
                            state = state,
                            debitCardFee = "1.0 PLN",
                            isSelected = false,
                            onClick = { },
                        )
                    },
                )
            },
        )
    }
}

/**
 * Uses six distinct ids and mixes tiles with and without a cardholder name. This shows the empty
 * name box keeping the Ok and Expired bottom rows at the same height.
 */
@Preview(showBackground = true)
@Composable
private fun RPCreditCardHorizontalFromFigmaPreview() {
    val exampleStates = listOf(
        RPCreditCardHorizontalViewState.Ok(
            id = 1,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.VISA,
            expiryDate = "21/27",
        ),
        RPCreditCardHorizontalViewState.UnderVerification(
            id = 2,
            cardNumber = "**** **** **** ****",
            provider = CardProvider.DINERS_CLUB,
        ),
        RPCreditCardHorizontalViewState.RequiresAuthorization(
            id = 3,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.VISA,
        ),

        RPCreditCardHorizontalViewState.Expired(
            id = 4,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.VISA,
        ),
        RPCreditCardHorizontalViewState.Ok(
            id = 5,
            cardNumber = "5678 **** **** 5678",
            provider = CardProvider.VISA,
            cardholderName = "John Doe",
            expiryDate = "12/27",
        ),
        RPCreditCardHorizontalViewState.Expired(
            id = 6,
            cardNumber = "1234 **** **** 1234",
            provider = CardProvider.VISA,
            cardholderName = "John Doe",
        ),
    )

    // The states are drawn unselected with one shared fee, so only the state itself changes
    // between tiles.
    AppThemePreview {
        LazyColumn(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.innerPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
            content = {
                items(exampleStates) { state ->
                    RPCreditCardHorizontal(
                        state = state,
                        debitCardFee = "1.0 PLN",
                        isSelected = false,
                        onClick = { },
                    )
                }
            },
        )
    }
}

/**
 * The name area always reserves bottomHeight, even when nothing is drawn in it. Because of that,
 * BottomInfo sits at the same vertical offset in every state. itemSpacing separates the two parts,
 * and Alignment.Bottom pushes them to the bottom of the column.
 */
@Composable
private fun Bottom(state: RPCreditCardHorizontalViewState, debitCardFee: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing, Alignment.Bottom),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            Modifier.height(AppTheme.dimens.bottomHeight),
        ) {
            state.cardholderName?.let {
                // Only Ok, Expired and NeedsVerification show the cardholder's name. Other states,
                // or a null name, leave the box empty.
                if (state is RPCreditCardHorizontalViewState.Ok ||
                    state is RPCreditCardHorizontalViewState.Expired ||
                    state is RPCreditCardHorizontalViewState.NeedsVerification
                ) {
                    // The name is kept to one ellipsized line, so a long name cannot grow the
                    // fixed-height box. Expired uses the disabled colour, while Ok and
                    // NeedsVerification use primary.
                    Text(
                        text = it,
                        color = if (state !is RPCreditCardHorizontalViewState.Expired) {
                            AppTheme.tokensNew.text.primary
                        } else {
                            AppTheme.tokensNew.text.disabled
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typographyNew.bodySmall,
                    )
                }
            }
        }

        BottomInfo(state, debitCardFee)
    }
}

/**
 * isSelected here only chooses enabled or disabled text colours; the tile's real selection never
 * reaches this function. badgeMaxLines limits only the number line, and the label has no line
 * limit, so it can wrap. The only caller keeps the default of 1.
 */
@Composable
private fun CreditCard(number: String, isSelected: Boolean, badgeMaxLines: Int = 1) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // The label text comes from the localisation resources. When enabled it uses the secondary
        // colour, a step below the number's primary colour.
        Text(
            text = lokaliseString(R.string.card_number_label),
            color = if (isSelected) {
                AppTheme.tokensNew.text.secondary
            } else {
                AppTheme.tokensNew.text.disabled
            },
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typographyNew.labelMedium,
        )

        // The number string is shown exactly as received. Any masking or grouping, such as the
        // starred middle blocks in the previews, must already be done by the caller.
        Text(
            text = number,
            color = if (isSelected) {
                AppTheme.tokensNew.text.primary
            } else {
                AppTheme.tokensNew.text.disabled
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = badgeMaxLines,
            style = AppTheme.typographyNew.bodyMedium,
        )
    }
}

/**
 * provider is passed separately, though the one caller passes state.provider. The row has a fixed
 * 28dp height, so the logo and badge cannot change the tile's height. The weighted Spacer takes up
 * all the free width, so Arrangement.Center has nothing left to centre. The logo stays at the
 * start and the badge at the end.
 */
@Composable
private fun TopInfo(
    provider: CardProvider,
    state: RPCreditCardHorizontalViewState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Ok, Expired, RequiresAuthorization and NeedsVerification show a logo. For
        // UnderVerification and Rejected the Spacer fills the gap, and only the badge remains, at
        // the right edge. isEnabled is false only for Expired, which matches the greyed text
        // elsewhere.
        if (state is RPCreditCardHorizontalViewState.Ok ||
            state is RPCreditCardHorizontalViewState.Expired ||
            state is RPCreditCardHorizontalViewState.RequiresAuthorization ||
            state is RPCreditCardHorizontalViewState.NeedsVerification
        ) {
            CardProviderLogo(cardProvider = provider, isEnabled = state !is RPCreditCardHorizontalViewState.Expired)
        }

        Spacer(
            modifier = Modifier.weight(1F),
        )

        // The badge is drawn for every subtype, because toCardStatus returns a status for each
        // one.
        CardStatusBadge(cardStatus = state.toCardStatus())
    }
}

/**
 * Lays out the expiry information on the left and the fee badge on the right. Both are aligned to
 * the row's bottom edge, so an icon and a badge of different heights share a baseline area.
 */
@Composable
private fun BottomInfo(
    state: RPCreditCardHorizontalViewState,
    debitCardFee: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Only Ok and Expired show a date. For Ok, isCurrentMonth switches the date to the warning icon and
        // color. Every other state shows just the fee badge.
        if (state is RPCreditCardHorizontalViewState.Ok) {
            // isCurrentMonth becomes isCloseToExpiry. When it is true, EndDate shows the warning
            // icon and warning text colour next to the formatted expiry label.
            EndDate(state.expiryDate, isCloseToExpiry = state.isCurrentMonth)
        } else if (state is RPCreditCardHorizontalViewState.Expired) {
            // No date is passed, because with isExpired set EndDate shows the expired text instead
            // of the date label.
            EndDate(isExpired = true)
        }

        // Pushes the fee badge to the row's end, whether or not a date was drawn before it.
        Spacer(
            modifier = Modifier.weight(1F),
        )

        // The fee badge appears in every state. Its start padding keeps a gap from a long expiry
        // label.
        BadgeDecorative(
            modifier = Modifier.padding(start = AppTheme.dimens.innerPadding),
            text = debitCardFee,
            color = BadgeDecorative.Color.GRAVEL,
        )
    }
}

/**
 * isExpired and isCloseToExpiry are checked in different orders. The icon checks isCloseToExpiry
 * first, while the text and colour check isExpired first. If both were true, the tile would show
 * the warning icon with the expired text in the error colour. The two callers in BottomInfo never
 * pass both.
 */
@Composable
private fun EndDate(
    date: String? = "",
    isCloseToExpiry: Boolean = false,
    isExpired: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        // The when has no else branch, so with neither flag set no icon is drawn and the row holds
        // only the text.
        when {
            isCloseToExpiry -> {
                IconNew(
                    icon = ProfitIcons.Warning.icon,
                    size = IconNew.Size.S,
                    color = AppTheme.tokensNew.icon.warning,
                )
            }

            isExpired -> IconNew(
                icon = ProfitIcons.Error.icon,
                size = IconNew.Size.S,
                color = AppTheme.tokensNew.icon.error,
            )
        }

        Text(
            text = if (isExpired) {
                lokaliseString(R.string.card_expired)
            } else {
                // Joins the localised label, a space, and the date string as given. The date is
                // not parsed or checked.
                lokaliseString(R.string.expiry_date_label) + " $date"
            },
            color = when {
                isExpired -> {
                    AppTheme.tokensNew.text.error
                }

                isCloseToExpiry -> {
                    AppTheme.tokensNew.text.warning
                }

                else -> {
                    AppTheme.tokensNew.text.secondary
                }
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typographyNew.labelSmall,
        )
    }
}

/**
 * This when is an expression with no else branch, so it must cover every subtype. Adding a subtype
 * therefore forces a branch here. The `is` lists in TopInfo, Bottom and BottomInfo would still
 * skip the new subtype silently. Ok is the only subtype split in two: isVerified chooses VERIFIED,
 * otherwise UNVERIFIED.
 */
private fun RPCreditCardHorizontalViewState.toCardStatus(): CardStatus = when (this) {
    is RPCreditCardHorizontalViewState.RequiresAuthorization -> CardStatus.REQUIRES_AUTHORIZATION
    is RPCreditCardHorizontalViewState.Rejected -> CardStatus.REJECTED
    is RPCreditCardHorizontalViewState.UnderVerification -> CardStatus.UNDER_VERIFICATION
    is RPCreditCardHorizontalViewState.Expired -> CardStatus.EXPIRED
    is RPCreditCardHorizontalViewState.Ok -> if (isVerified) CardStatus.VERIFIED else CardStatus.UNVERIFIED
    is RPCreditCardHorizontalViewState.NeedsVerification -> CardStatus.NEEDS_VERIFICATION
}
