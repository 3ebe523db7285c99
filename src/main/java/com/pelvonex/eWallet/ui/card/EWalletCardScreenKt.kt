/*
 * Renders the e-wallet card screen in Jetpack Compose from an EWalletCardState, and sends every
 * user action back as an EWalletCardEvent through one onEvent callback. EWalletCardScreen looks at
 * the card-details Resource and picks the full content, a reload error or a full-screen loader.
 * Inside the content, a null card leads to the create-card flow and a present card leads to the
 * card view. The card view stacks the card image, the Google Wallet indicator or button, the
 * action buttons and the recent-transactions section. The card's frozen status switches the
 * labels, icons, styles and emitted events of the buttons through ifFrozen.
 */
package com.pelvonex.eWallet.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardStatus
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.eWallet.integration.GoogleWalletStatus
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.eWallet.ui.common.components.ContentOrLoaderWithOverlay
import com.pelvonex.eWallet.ui.common.components.GoogleWalletButton
import com.pelvonex.eWallet.ui.common.components.RecentTransactions
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.formatDotDate
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.ProfitPreview
import com.pelvonex.xui.compose.XtbLokaliseString
import com.pelvonex.xui.compose.lokaliseString
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Returns resourceIfFrozen only when the receiver is CardStatus.FROZEN and resource for any other
 * status. Buttons calls it once per property, so a single status check swaps text, icon, style and
 * click handler together. For example, FROZEN yields the Unfreeze label with the Unlock icon, and
 * any other status yields Freeze with Lock.
 */
private fun <T> CardStatus.ifFrozen(
    resourceIfFrozen: T,
    resource: T
): T = if (this == CardStatus.FROZEN) resourceIfFrozen else resource

/**
 * Outlined create-card tile with the same 291×184 dp size as EWalletCard, so it occupies the
 * card's slot. The border, the icon and the label all use borderColor, so the whole tile switches
 * to the disabled accent at once.
 */
@Composable
private fun AddNewCard(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    val borderColor = when {
        enabled -> AppTheme.colors.accent.primary
        else -> AppTheme.colors.accent.disabled
    }
    Box(
        modifier = modifier
            .width(291.dp)
            .height(184.dp)
            .clip(shape)
            .border(AppTheme.dimens.borderWidth, borderColor, shape)
            .conditional(enabled) { debounceClickable(onClick = onClick) },
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconNew(
                icon = ProfitIcons.Add.fillIcon,
                size = IconNew.Size.S,
                color = borderColor
            )
            Text(
                text = XtbLokaliseString(LocalizationsR.string.e_wallet_create_card),
                style = AppTheme.typography.bodyBold,
                color = borderColor
            )
        }
    }
}

/**
 * DefaultContent shows this only when googleWalletStatus is CARD_ADDED. It places the wallet logo,
 * a 1 dp vertical divider and a caption on one row.
 */
@Composable
private fun AddedToGooglePay() {
    Row(
        modifier = Modifier.padding(bottom = AppTheme.dimens.spacingL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.padding(end = AppTheme.dimens.spacingS),
            painter = painterResource(R.drawable.ic_google_wallet),
            contentDescription = null // decorative
        )
        SeparatorNew(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(Color(0xFFB2B2B2))
                .padding(vertical = AppTheme.dimens.spacingS),
            vertical = true
        )
        Text(
            modifier = Modifier.padding(start = AppTheme.dimens.spacingS),
            text = XtbLokaliseString(LocalizationsR.string.e_wallet_added_to_google_wallet),
            style = AppTheme.typography.caption
        )
    }
}

/**
 * Lays out three buttons, each given weight 1f, so they split the row width equally. The first
 * always emits Details. The second toggles between Freeze and Unfreeze. The third emits Settings
 * for a non-frozen card, but for a frozen card it becomes a DANGER-styled Delete. Deletion is
 * therefore offered only while the card is frozen.
 */
@Composable
private fun Buttons(onEvent: (EWalletCardEvent) -> Unit, status: CardStatus, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val showIcon = ProfitIcons.Show.fillIcon
        ButtonNew(
            text = XtbLokaliseString(LocalizationsR.string.e_wallet_card_details),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.S,
            onClick = { onEvent(EWalletCardEvent.ButtonClick(CardButton.Details)) },
            iconMode = ButtonNew.IconMode.Start(icon = showIcon),
            state = ButtonNew.State.ENABLED,
            modifier = Modifier.weight(1f)
        )
        ButtonNew(
            text = status.ifFrozen(
                resourceIfFrozen = XtbLokaliseString(LocalizationsR.string.e_wallet_card_unfreeze),
                resource =  XtbLokaliseString(LocalizationsR.string.e_wallet_card_freeze)
            ),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.S,
            onClick = status.ifFrozen(
                resourceIfFrozen = { onEvent(EWalletCardEvent.ButtonClick(CardButton.Unfreeze)) },
                resource = { onEvent(EWalletCardEvent.ButtonClick(CardButton.Freeze)) }
            ),
            iconMode = ButtonNew.IconMode.Start(
                icon = status.ifFrozen(
                    resourceIfFrozen = ProfitIcons.Unlock.fillIcon,
                    resource = ProfitIcons.Lock.fillIcon
                )
            ),
            state = ButtonNew.State.ENABLED,
            modifier = Modifier.weight(1f)
        )
        ButtonNew(
            text = status.ifFrozen(
                resourceIfFrozen = XtbLokaliseString(LocalizationsR.string.e_wallet_card_delete),
                resource = XtbLokaliseString(LocalizationsR.string.e_wallet_card_settings)
            ),
            style = status.ifFrozen(
                resourceIfFrozen = ButtonNew.Style.DANGER,
                resource = ButtonNew.Style.PRIMARY
            ),
            size = ButtonNew.Size.S,
            onClick = status.ifFrozen(
                resourceIfFrozen = { onEvent(EWalletCardEvent.ButtonClick(CardButton.Delete)) },
                resource = { onEvent(EWalletCardEvent.ButtonClick(CardButton.Settings)) }
            ),
            iconMode = ButtonNew.IconMode.Start(
                icon = status.ifFrozen(
                    resourceIfFrozen = ProfitIcons.Delete.fillIcon,
                    resource = ProfitIcons.Settings.fillIcon
                )
            ),
            state = ButtonNew.State.ENABLED,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Draws a half-transparent black layer with a lock icon over the card. fillMaxSize takes the size
 * of the enclosing box in EWalletCard, and the layer clips itself to the same corner radius,
 * because that outer box applies no clip.
 */
@Composable
private fun CardOverlay() {
    val topShape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(topShape)
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center
    ) {
        IconNew(
            icon = ProfitIcons.Lock.fillIcon,
            size = IconNew.Size.M,
            color = AppTheme.colors.icon.primaryInverted
        )
    }
}

/**
 * EWalletCardScreen passes requestInProgress as showToolbar and draws its own toolbar only when no
 * request is in progress. The toolbar is therefore drawn once, either above or inside the
 * ContentOrLoaderWithOverlay block, never twice.
 */
@Composable
private fun Content(
    details: CardDetails?,
    resource: Resource<*>?,
    showToolbar: Boolean,
    googleWalletStatus: GoogleWalletStatus,
    nextEligibleCreationDate: Long?,
    onEvent: (EWalletCardEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showToolbar) {
            Toolbar(
                title = ToolbarText.createText(
                    XtbLokaliseString(LocalizationsR.string.e_wallet_card_title)
                ),
                leading = ToolbarLeading.createBackIcon { onEvent(EWalletCardEvent.Back) }
            )
        }
        // A null details value, for example after a deletion when cardDetails holds no data,
        // switches to the create-card layout. The same showToolbar flag is forwarded to
        // DefaultContent as isRequestInProgress.
        when (details) {
            null -> NoCardContent(onEvent, nextEligibleCreationDate)
            else -> DefaultContent(details, resource, showToolbar, googleWalletStatus, onEvent)
        }
    }
}

/**
 * The outer Column splits the screen into a vertically scrolling block and, only for
 * CARD_NOT_ADDED, a trailing Google Wallet button. A weighted Spacer pushes that button below the
 * scrolled block.
 */
@Composable
private fun DefaultContent(
    details: CardDetails,
    resource: Resource<*>?,
    isRequestInProgress: Boolean,
    googleWalletStatus: GoogleWalletStatus,
    onEvent: (EWalletCardEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(top = AppTheme.dimens.spacingS, bottom = AppTheme.dimens.spacingL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EWalletCard(
                number = details.number,
                status = details.status,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingL)
                    .padding(bottom = AppTheme.dimens.spacingL)
            )
            // NOT_ADDED and any other status draw nothing here. The add button for NOT_ADDED is
            // handled after the scroll block.
            when (googleWalletStatus) {
                GoogleWalletStatus.CARD_ADDED -> AddedToGooglePay()
                else -> {}
            }
            Buttons(
                onEvent = onEvent,
                status = details.status,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingM)
                    .padding(bottom = AppTheme.dimens.spacingM)
            )
            // A null resource omits the transactions section entirely. isLoading receives the
            // request flag, so the wrapper can hide its own spinner while the screen-wide overlay
            // loader is active.
            resource?.RecentTransactionsWrapper(
                isLoading = isRequestInProgress,
                onShowAll = { onEvent(EWalletCardEvent.ShowAllTransactionsClick) },
                onRetry = { onEvent(EWalletCardEvent.RetryClick) },
                onTransactionClick = { transaction: Transaction, logo: Logo ->
                    onEvent(EWalletCardEvent.OnTransactionClick(transaction, logo))
                }
            )
        }
        when (googleWalletStatus) {
            GoogleWalletStatus.CARD_NOT_ADDED -> {
                Spacer(modifier = Modifier.weight(1f))
                GoogleWalletButton { onEvent(EWalletCardEvent.AddToGPayClick) }
            }

            else -> {}
        }
    }
}

/**
 * Draws a fixed 291×184 dp card with a background image and a masked number. Only the last four
 * characters are shown after an asterisk, for example "1234567812345678" gives "*5678". A shorter
 * string is shown whole, so "12" gives "*12" and an empty string gives "*".
 */
@Composable
private fun EWalletCard(number: String, status: CardStatus, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(291.dp)
            .height(184.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(contentAlignment = Alignment.BottomStart) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(R.drawable.e_wallet_card_background),
                contentDescription = null // decorative
            )
            Text(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spacingM,
                    bottom = AppTheme.dimens.spacingM
                ),
                text = "*${number.takeLast(4)}",
                style = AppTheme.typography.title,
                color = AppTheme.colors.text.inverse
            )
        }
        // Declared after the inner Box, so the overlay paints on top of the image and the number.
        if (status == CardStatus.FROZEN) CardOverlay()
    }
}

/**
 * Public entry point that branches on state.cardDetails. The toolbar is drawn here only while no
 * request is running, and Content draws it otherwise on the success path. On the error and loading
 * paths, a running request leaves the screen without a toolbar.
 */
@Composable
fun EWalletCardScreen(
    state: EWalletCardState,
    onEvent: (EWalletCardEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state.requestInProgress.not()) {
            Toolbar(
                title = ToolbarText.createText(XtbLokaliseString(LocalizationsR.string.e_wallet_card_title)),
                leading = ToolbarLeading.createBackIcon { onEvent(EWalletCardEvent.Back) }
            )
        }
        when {
            // This branch is checked first, so isCardDeleted shows content even when cardDetails
            // is Error or Loading. In that case dataOrNull gives no details, and Content falls
            // through to the create-card layout.
            state.cardDetails is Resource.Success || state.isCardDeleted -> {
                ContentOrLoaderWithOverlay(state.requestInProgress) {
                    val details = state.cardDetails.dataOrNull()
                    Content(
                        details,
                        state.transactionHistory,
                        state.requestInProgress,
                        state.googleWalletStatus,
                        state.nextEligibleCreationDate.dataOrNull(),
                        onEvent
                    )
                }
            }
            // If cardDetails matches none of these three branches and the card is not deleted,
            // only the toolbar is drawn.
            state.cardDetails is Resource.Error -> EWalletReloadError { onEvent(EWalletCardEvent.RetryClick) }
            state.cardDetails is Resource.Loading -> LoaderNew(
                modifier = Modifier.fillMaxSize(),
                indicatorColor = AppTheme.colors.fillBrand.strong
            )
        }
    }
}

/**
 * Renders one benefit row: a brand-coloured icon beside a bold title and a secondary description,
 * aligned to the top.
 */
@Composable
private fun Marketing(
    icon: ProfitIcon,
    title: String,
    description: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        IconNew(
            icon = icon,
            size = IconNew.Size.M,
            color = AppTheme.colors.accent.primary
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.spacingXxs),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = AppTheme.typography.bodyBold,
                color = AppTheme.colors.text.primary
            )
            Text(
                text = description,
                style = AppTheme.typography.body,
                color = AppTheme.colors.text.secondary
            )
        }
    }
}

/**
 * Lists four fixed benefit rows (coin, clock, credit card and shield) in that order, all taken
 * from localized strings.
 */
@Composable
private fun Marketings(modifier: Modifier = Modifier) {
    Column(
       modifier = modifier,
       verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
       horizontalAlignment = Alignment.Start
    ) {
        Marketing(
            icon = ProfitIcons.Coin.fillIcon,
            title = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_coin_title),
            description = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_coin_description)
        )
        Marketing(
            icon = ProfitIcons.Clock.fillIcon,
            title = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_clock_title),
            description = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_clock_description)
        )
        Marketing(
            icon = ProfitIcons.CreditCard.fillIcon,
            title = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_credit_card_title),
            description = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_credit_card_description)
        )
        Marketing(
            icon = ProfitIcons.Shield.fillIcon,
            title = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_shield_title),
            description = XtbLokaliseString(LocalizationsR.string.e_wallet_marketing_shield_description)
        )
    }
}

/**
 * Creation is enabled only when nextEligibleCreationDate is null. Both the tile and the bottom
 * button read this one flag and emit the same CreateCardClick event. The scrolling column gets
 * weight(1f), so it takes the leftover height and keeps the full-width button pinned at the
 * bottom.
 */
@Composable
private fun NoCardContent(onEvent: (EWalletCardEvent) -> Unit, nextEligibleCreationDate: Long?) {
    val enabled = nextEligibleCreationDate == null
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(top = AppTheme.dimens.spacingS),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingL),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AddNewCard(
                onClick = { onEvent(EWalletCardEvent.CreateCardClick) },
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingL),
                enabled = enabled
            )
            if (nextEligibleCreationDate != null) {
                // The value is read as epoch milliseconds by java.util.Date(Long), formatted with
                // formatDotDate, and passed as the "date" placeholder of the localized danger
                // notice.
                val date = Date(nextEligibleCreationDate).formatDotDate
                ContentNotificationNew(
                    type = ContentNotificationNew.Type.DANGER,
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingM),
                    description = lokaliseString(
                        LocalizationsR.string.e_wallet_next_card_creation_date,
                        mapOf("date" to date)
                    ).toTextData()
                )
            }
            Marketings(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingM)
            )
        }
        ButtonNew(
            text = XtbLokaliseString(LocalizationsR.string.e_wallet_create_card),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.spacingM),
            onClick = { onEvent(EWalletCardEvent.CreateCardClick) },
        )
    }
}

/**
 * Maps a transactions Resource of any type to a RecentTransactions state. The data is cast with
 * as? to Transactions, so any other data type, or missing data, becomes an empty list. Error takes
 * priority over the list contents. Otherwise a Success with zero transactions gives
 * NoTransactions, and with one or more gives Success.
 */
@Composable
private fun Resource<*>.RecentTransactionsWrapper(
    isLoading: Boolean,
    onShowAll: () -> Unit,
    onRetry: () -> Unit,
    onTransactionClick: (Transaction, Logo) -> Unit
) {
    val transactions = dataOrNull() as? Transactions
    val transactionsList = transactions?.transactions?.toPersistentList() ?: persistentListOf()
    val state = when {
        this is Resource.Error -> RecentTransactions.State.Error(onRetry)
        transactionsList.isEmpty() -> RecentTransactions.State.NoTransactions
        else -> RecentTransactions.State.Success(transactionsList, onTransactionClick)
    }
    // For Loading, a local spinner appears only when no screen-wide request is running, so two
    // loaders never show at once. The state computed above is ignored in this branch and used by
    // every other Resource case.
    when(this) {
        is Resource.Loading -> {
            if (!isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.spacingXl),
                    contentAlignment = Alignment.Center
                ) {
                    LoaderNew(indicatorColor = AppTheme.colors.fillBrand.strong)
                }
            }
        }
        else -> RecentTransactions(
            state = state,
            onShowAllClick = onShowAll
        )
    }
}

/**
 * This preview and the ones below each run one state helper inside AppThemePreview, so that
 * AppTheme colours, dimensions and typography resolve during preview.
 */
@ProfitPreview
@Composable
private fun EWalletCardScreenLoadingPreview() {
    AppThemePreview {
        previewLoading()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenErrorPreview() {
    AppThemePreview {
        previewErrorState()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenFreezeRequestLoadingPreview() {
    AppThemePreview {
        previewLoadingCard()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenGoogleWalletCardNotAddedPreview() {
    AppThemePreview {
        previewCardNotAdded()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenGoogleWalletCardAddedPreview() {
    AppThemePreview {
        previewCardAdded()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenTransactionsLoadingPreview() {
    AppThemePreview {
        previewActiveCard()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenTransactionsErrorPreview() {
    AppThemePreview {
        previewActiveCardError()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenTransactionsEmptyPreview() {
    AppThemePreview {
        previewActiveCardTransactions()
    }
}

@ProfitPreview
@Composable
private fun EWalletCardScreenPreviewWithHistoryPresent() {
    AppThemePreview {
        previewTransactionsList()
    }
}

/**
 * Renders previewFrozenCard under the history-loading preview name.
 */
@ProfitPreview
@Composable
private fun EWalletCardScreenPreviewWithHistoryLoading() {
    AppThemePreview {
        previewFrozenCard()
    }
}

/**
 * Renders previewCardError under the add-new-card preview name.
 */
@ProfitPreview
@Composable
private fun EWalletCardScreenAddNewCardPreview() {
    AppThemePreview {
        previewCardError()
    }
}
