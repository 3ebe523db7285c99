/*
 * Renders the wallet dashboard in Jetpack Compose: a toolbar, then a body chosen from the
 * account-balance Resource (loader, reload error or scrollable content). The content column stacks
 * a pull-to-refresh strip, a balance card with three action buttons, a horizontally scrolling row
 * of currency accounts and a recent-transactions section. Every user action, including each change
 * in pull progress, becomes a DashboardEvent passed up through onEvent, and the caller returns the
 * result as a new DashboardState. The pull gesture drives the strip two ways: live progress sizes
 * it, while refreshIndicatorState from the caller picks the sizing rule and whether a loader
 * shows. The private functions at the end wrap DashboardScreen in AppThemePreview with sample
 * states for each loading, error and success combination.
 */
package com.pelvonex.eWallet.ui.dashboard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.eWallet.domain.model.TotalBalance
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.eWallet.ui.common.components.RecentTransactions
import com.pelvonex.eWallet.ui.utils.formatBalanceWithCurrency
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import java.util.Calendar
import java.util.TimeZone
import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlin.math.roundToInt

/**
 * Draws the toolbar above one body picked from state.accountBalances, so balance loading or
 * failure replaces the whole body while the toolbar stays usable.
 */
@Composable
fun DashboardScreen(
    state: DashboardState,
    onEvent: (DashboardEvent) -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back and the card icon only emit BackClick and CardClick; what happens next is left to
        // whoever handles onEvent.
        Toolbar(
            title = ToolbarText.createText(""),
            leading = ToolbarLeading.createBackIcon { onEvent(DashboardEvent.BackClick) },
            trailing = ToolbarTrailing.SingleIcon(
                icon = ProfitIcons.CreditCard.icon,
                iconClick = { onEvent(DashboardEvent.CardClick) },
            ),
        )
        // Only the balances Resource chooses the body; transactions are passed through unchanged
        // so their section can load or fail on its own inside Content. Unloaded currencies fall
        // back to an empty list, which hides the add-currency card. Any Resource type other than
        // the three matched here draws nothing below the toolbar.
        when (val balances = state.accountBalances) {
            is Resource.Success -> Content(
                balances = balances.data,
                transactions = state.transactions,
                availableCurrencies = state.availableAccountCurrencies.dataOrNull()
                    ?: persistentListOf(),
                refreshIndicatorState = state.refreshIndicatorState,
                onEvent = onEvent,
                onAccountClick = { onEvent(DashboardEvent.AccountClick(it)) }
            )

            is Resource.Loading -> {
                // Fills the space under the toolbar while balances load.
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                    indicatorColor = AppTheme.tokensNew.background.primary
                )
            }

            is Resource.Error -> {
                // RetryClick is the same event the transactions section sends from its own retry.
                EWalletReloadError(onRetryClick = { onEvent(DashboardEvent.RetryClick) })
            }

            else -> {}
        }
    }
}

/**
 * Scrollable body shown once balances are loaded. Pull state runs in a loop:
 * rememberPullRefreshState reports progress, handleProgress turns it into a RefreshIndicatorState
 * event, and the caller's refreshIndicatorState comes back both to size the strip and to tell the
 * pull state whether refreshing is on.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Content(
    balances: AccountBalances,
    transactions: Resource<Transactions>,
    availableCurrencies: ImmutableList<String>,
    refreshIndicatorState: RefreshIndicatorState,
    onAccountClick: (AccountBalance) -> Unit,
    onEvent: (DashboardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Maps pull progress to an indicator state and emits it as OnPullToRefresh; it is local so the
    // collector in the LaunchedEffect below can call it.
    fun handleProgress(
        progress: Float,
        onEvent: (DashboardEvent) -> Unit,
    ) {
        // Worked cases: progress 0, 0.5 or 0.99 gives PullingDown, 0.995 or 1.3 gives
        // ReachedThreshold; only a negative or NaN progress reaches Default.
        val newState = when {
            progress in 0f..0.99f -> RefreshIndicatorState.PullingDown
            progress > 0.99f -> RefreshIndicatorState.ReachedThreshold
            else -> RefreshIndicatorState.Default
        }
        // Runs for every distinct progress value, so the caller receives a stream of these events
        // during a drag.
        onEvent(DashboardEvent.OnPullToRefresh(newState))
    }

    // refreshing is derived from the caller's state, so the refreshing position holds only while
    // refreshIndicatorState is Refreshing; the 100dp refreshingOffset matches the 100dp height the
    // strip uses. onRefresh does not refresh anything itself, it only requests Refreshing through
    // an event.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshIndicatorState == RefreshIndicatorState.Refreshing,
        onRefresh = { onEvent(DashboardEvent.OnPullToRefresh(RefreshIndicatorState.Refreshing)) },
        refreshingOffset = 100.dp,
    )

    // pullRefresh sits outside verticalScroll so it receives the nested scroll the column leaves
    // over when already at its top.
    Column(
        modifier = modifier
            .pullRefresh(pullRefreshState)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Keyed on pullRefreshState, so the collector starts once per remembered state object and
        // is cancelled when Content leaves composition.
        LaunchedEffect(pullRefreshState) {
            // snapshotFlow turns the snapshot-backed progress into a Flow; distinctUntilChanged
            // drops repeated readings so identical values emit no duplicate events.
            snapshotFlow { pullRefreshState.progress }
                .distinctUntilChanged()
                .collect { progress -> handleProgress(progress, onEvent) }
        }

        // Progress goes in as a lambda, so it is read inside the indicator's own composition
        // rather than here.
        PullToRefreshIndicator(state = refreshIndicatorState, progress = { pullRefreshState.progress })

        // Heading between the strip and the card; it has no bottom padding because the card adds
        // its own top spacing.
        Text(
            text = lokaliseString(R.string.hc),
            modifier = Modifier.padding(
                start = AppTheme.dimens.spacingMedium,
                top = AppTheme.dimens.spacingMedium,
                end = AppTheme.dimens.spacingMedium,
            ),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.headingMBold,
        )
        DashboardCard(balances = balances, onEvent = onEvent)
        // The add-currency card appears only when at least one available currency was supplied,
        // and its event carries that same list.
        CurrencyAccountsList(
            accounts = balances.list,
            showAddCurrency = availableCurrencies.isNotEmpty(),
            onAddCurrencyClick = { onEvent(DashboardEvent.AddCurrencyClick(availableCurrencies)) },
            onAccountClick = onAccountClick,
        )
        // Receives the raw Resource; loading, error and empty handling all happen in
        // RecentTransactionsWrapper.
        RecentTransactionsWrapper(
            resource = transactions,
            onShowAllClick = { onEvent(DashboardEvent.ShowAllClick) },
            onRetryClick = { onEvent(DashboardEvent.RetryClick) },
            onTransactionClick = { transaction, logo ->
                onEvent(DashboardEvent.OnTransactionClick(transaction, logo))
            },
        )
    }
}

/**
 * Strip at the top of the scroll column whose height tracks the pull: it grows with progress,
 * holds at full height past the threshold, wraps a loader while refreshing and collapses to zero
 * otherwise.
 */
@Composable
private fun PullToRefreshIndicator(
    modifier: Modifier = Modifier,
    state: RefreshIndicatorState,
    progress: () -> Float,
) {
    // Indicator height follows the pull progress, capped at 100dp
    val heightModifier = when (state) {
        // Example: progress 0.456 gives 45.6, rounded to 46, so 46dp. The state reaches here
        // through an event round-trip, so progress can already be past 1 while the state still
        // says PullingDown; the cap keeps such a reading at 100dp.
        RefreshIndicatorState.PullingDown ->
            Modifier.height((progress() * 100).roundToInt().coerceAtMost(100).dp)

        // Fixed at the cap once past the threshold, so further pulling does not stretch the strip.
        RefreshIndicatorState.ReachedThreshold -> Modifier.height(100.dp)
        // Height comes from the loader plus the vertical padding.
        RefreshIndicatorState.Refreshing -> Modifier.wrapContentHeight()
        // Zero height hides the strip at rest; animateContentSize eases the change down from a
        // taller height.
        RefreshIndicatorState.Default -> Modifier.height(0.dp)
    }
    // animateContentSize comes before the height modifier so size changes between states are
    // animated; the vertical padding is applied inside whatever height was chosen.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .then(heightModifier)
            .padding(vertical = AppTheme.dimens.spacingLarge),
        contentAlignment = Alignment.Center,
    ) {
        // The loader is drawn only in Refreshing; every other state shows an empty strip.
        if (state == RefreshIndicatorState.Refreshing) {
            LoaderNew(indicatorColor = AppTheme.tokensNew.background.primary)
        }
    }
}

/**
 * Rounded gradient box 158dp tall holding the total at the top, an image at the bottom end, a
 * divider across the middle and the row of action buttons along the bottom.
 */
@Suppress("LongParameterList")
@Composable
private fun DashboardCard(
    balances: AccountBalances,
    onEvent: (DashboardEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.spacingMedium,
                top = AppTheme.dimens.spacingLarge,
                end = AppTheme.dimens.spacingMedium,
            )
            .background(
                brush = Brush.linearGradient(
                    listOf(Color(0xFF0DA641), Color(0xFF2DD87C))
                ),
                shape = RoundedCornerShape(16.dp),
            )
            .fillMaxWidth()
            .height(158.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // A null totalBalance shows a single dash instead of an amount.
        TotalBalance(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    start = AppTheme.dimens.spacingLarge,
                    top = AppTheme.dimens.spacingMedium
                ),
            text = balances.totalBalance?.let {
                // Amount and currency are formatted into one AnnotatedString with separate span
                // styles for the leading and trailing parts.
                formatBalanceWithCurrency(
                    balance = it.balance,
                    currency = it.currency,
                    leadingStyle = AppTheme.typographyNew.body.toSpanStyle(),
                    trailingStyle = AppTheme.typographyNew.bodyLBold.toSpanStyle(),
                )
            } ?: AnnotatedString("-")
        )
        // Decorative image pinned to the bottom end and lifted 27dp; no content description since
        // it carries no information.
        Image(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(width = 215.dp, height = 110.dp)
                .offset(y = (-27).dp),
            painter = painterResource(id = com.pelvonex.eWallet.R.drawable.b),
            contentDescription = null,
        )
        // zIndex 2 on the divider and on the buttons draws them over the image where they overlap.
        Divider(
            color = AppTheme.tokensNew.neutral.strong,
            modifier = Modifier
                .align(Alignment.Center)
                .zIndex(2f)
                .fillMaxWidth(),
        )
        // Exchange needs at least two accounts: a list of 2 enables it, while 1 or 0 leaves it
        // dimmed.
        BalanceButtons(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .zIndex(2f),
            exchangeEnabled = balances.list.size > 1,
            onEvent = onEvent,
        )
    }
}

/**
 * Three buttons spread evenly, separated by 16dp vertical dividers; each sends BalanceButtonClick
 * with its own BalanceButton value.
 */
@Composable
private fun BalanceButtons(
    modifier: Modifier,
    exchangeEnabled: Boolean,
    onEvent: (DashboardEvent) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Deposit and transfer are always enabled; only exchange depends on the account count.
        BalanceButton(
            icon = ProfitIcons.Plus.icon.resId,
            text = lokaliseString(R.string.ic),
            enabled = true,
            onClick = { onEvent(DashboardEvent.BalanceButtonClick(BalanceButton.Deposit)) },
        )
        VerticalDivider(modifier = Modifier.height(16.dp))
        BalanceButton(
            icon = ProfitIcons.Transfer.icon.resId,
            text = lokaliseString(R.string.gc),
            enabled = exchangeEnabled,
            onClick = { onEvent(DashboardEvent.BalanceButtonClick(BalanceButton.Exchange)) },
        )
        VerticalDivider(modifier = Modifier.height(16.dp))
        BalanceButton(
            icon = ProfitIcons.Up.icon.resId,
            text = lokaliseString(R.string.kc),
            enabled = true,
            onClick = { onEvent(DashboardEvent.BalanceButtonClick(BalanceButton.Transfer)) },
        )
    }
}

/**
 * Box filled with a colour and stretched to the height it is given, used as a vertical rule;
 * callers set that height through modifier.
 */
@Composable
private fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.tokensNew.neutral.strong,
    width: Dp = 1.dp,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(width)
            .background(color)
    )
}

/**
 * Icon-over-label button 85dp wide. When disabled it is drawn at 40% opacity, and enabled is
 * passed to conditional along with the debounced click modifier, so click handling follows that
 * flag.
 */
@Composable
private fun BalanceButton(
    @DrawableRes icon: Int,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.dimens.spacingMedium)
            .width(85.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .conditional(enabled) {
                Modifier.debounceClickableNoRipple(
                    interactionSource = MutableInteractionSource(),
                    onClick = onClick
                )
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The rounded surface background is applied before the padding, so it forms a tile around
        // the glyph.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = AppTheme.tokensNew.surface.secondary,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(AppTheme.dimens.iconPadding),
            tint = AppTheme.tokensNew.neutral.strong,
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingXSmall),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.subtitle,
        )
    }
}

/**
 * Horizontally scrolling row: one card per account in list order, then the add-currency card when
 * showAddCurrency is true, then a trailing spacer.
 */
@Composable
private fun CurrencyAccountsList(
    accounts: ImmutableList<AccountBalance>,
    showAddCurrency: Boolean,
    onAddCurrencyClick: () -> Unit,
    onAccountClick: (AccountBalance) -> Unit,
) = with(AppTheme) {
    // Scroll position is remembered here, so it survives recomposition but starts at zero when the
    // row first enters composition.
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .padding(
                start = dimens.spacingMedium,
                top = dimens.spacingLarge,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
    ) {
        // An empty account list still draws the add card when it is enabled, plus the spacer.
        accounts.forEach { balance ->
            CurrencyAccount(
                balance = balance,
                onClick = onAccountClick,
            )
        }
        if (showAddCurrency) {
            AddCurrencyCard(
                onAddCurrencyClick = onAddCurrencyClick,
            )
        }
        // The row has start padding only; this spacer leaves a gap after the last card when
        // scrolled to the end, and its 100dp height gives the row a minimum height.
        Spacer(
            modifier = Modifier.size(
                width = dimens.spacingLarge,
                height = 100.dp,
            ),
        )
    }
}

/**
 * Card for one currency account showing its icon, the balance to two places and the currency code;
 * a click passes the whole AccountBalance to onClick.
 */
@Composable
private fun CurrencyAccount(
    balance: AccountBalance,
    onClick: (AccountBalance) -> Unit,
) {
    // Last accepted click time for this card only, kept across recompositions; starting at 0 means
    // the first click always passes.
    var lastClickTime by remember { mutableStateOf(0L) }

    Card(
        modifier = Modifier
            .width(176.dp)
            .clickable {
                val currentTime = System.currentTimeMillis()
                // Clicks within 400ms of the last accepted one are dropped. Example: accepted at
                // 1000, a tap at 1300 (300ms later) is ignored without moving the timestamp, and a
                // tap at 1450 (450ms after 1000) goes through.
                if (currentTime - lastClickTime < 400L) return@clickable
                lastClickTime = currentTime
                onClick(balance)
            },
        shape = RoundedCornerShape(16.dp),
        elevation = 0.dp,
        backgroundColor = AppTheme.tokensNew.background.primary,
        border = BorderStroke(
            width = 1.dp,
            color = AppTheme.tokensNew.outline.primary
        ),
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon resource is looked up from the currency code string.
            Image(
                painter = painterResource(balance.currency.getCurrencyIconRes()),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.iconSize),
            )
            Text(
                text = balance.balance.formatWithPrecision(2),
                modifier = Modifier.padding(top = AppTheme.dimens.spacingMedium),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.body,
            )
            Text(
                text = balance.currency,
                color = AppTheme.tokensNew.text.weak,
                style = AppTheme.typographyNew.caption,
            )
        }
    }
}

/**
 * Fixed 176 by 125dp tile that requests adding a currency, with the same 400ms click guard as
 * CurrencyAccount.
 */
@Composable
private fun AddCurrencyCard(
    onAddCurrencyClick: () -> Unit,
) {
    var lastClickTime by remember { mutableStateOf(0L) }

    // clip comes first so the background and the click indication stay inside the rounded shape;
    // the border draws its own rounded outline.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(AppTheme.tokensNew.background.primary)
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.enabled,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .width(176.dp)
            .height(125.dp)
            .clickable {
                // Same guard: a tap less than 400ms after the last accepted one is ignored and
                // does not reset the timer.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < 400L) return@clickable
                lastClickTime = currentTime
                onAddCurrencyClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconNew(
                icon = ProfitIcons.Add.fillIcon,
                size = IconNew.Size.S,
                color = AppTheme.tokensNew.text.primary,
            )
            Text(
                text = lokaliseString(R.string.fc),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.label,
            )
        }
    }
}

/**
 * Turns the transactions Resource into a RecentTransactions.State, or shows a centred loader in
 * its place while loading.
 */
@Composable
private fun RecentTransactionsWrapper(
    resource: Resource<Transactions>,
    onShowAllClick: () -> Unit,
    onRetryClick: () -> Unit,
    onTransactionClick: (Transaction, Logo) -> Unit,
) {
    // Missing data becomes an empty persistent list, so the checks below never deal with null.
    val transactions = resource.dataOrNull()?.transactions?.toPersistentList() ?: persistentListOf()
    // Order matters: an error wins even if data came with it, then an empty list becomes
    // NoTransactions, and only a non-empty list reaches Success.
    val state = when {
        resource is Resource.Error -> RecentTransactions.State.Error(onRetryClick)
        transactions.isEmpty() -> RecentTransactions.State.NoTransactions
        else -> RecentTransactions.State.Success(
            transactionList = transactions,
            onClick = onTransactionClick,
        )
    }
    // Checked after state is built, so while loading, the state computed above is not shown and
    // the loader takes the section's place.
    if (resource is Resource.Loading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingXLarge),
            contentAlignment = Alignment.Center,
        ) {
            LoaderNew(indicatorColor = AppTheme.tokensNew.background.primary)
        }
    } else {
        // Error carries onRetryClick inside the state, while onShowAllClick is passed separately
        // for every non-loading state.
        RecentTransactions(
            onShowAllClick = onShowAllClick,
            state = state,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge),
        )
    }
}

// region Utils
@Composable
private fun TotalBalance(
    text: AnnotatedString,
    modifier: Modifier,
) = with(AppTheme) {
    // Caption label above the formatted amount; the amount text is baseline-aligned inside its
    // row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = lokaliseString(R.string.jc),
            color = tokensNew.text.primary,
            style = typographyNew.caption,
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.alignByBaseline(),
                text = text,
                color = tokensNew.text.primary,
                style = typographyNew.body,
            )
        }
    }
}
// endregion

@Composable
@Suppress("UnusedPrivateMember")
private fun DashboardScreenPreviewContent() {
    // A UTC calendar gives a today timestamp and, after stepping back one day, a yesterday one, so
    // the sample list spans two dates.
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val today = cal.time
    cal.add(Calendar.DATE, -1)
    val yesterday = cal.time

    // Two accounts, a non-null total and two available currencies, so exchange is enabled, the add
    // card shows and the section gets three entries, one with a null amount.
    AppThemePreview {
        DashboardScreen(
            state = DashboardState(
                accountBalances = Resource.Success(
                    AccountBalances(
                        list = persistentListOf(
                            AccountBalance(
                                0,
                                balance = BigDecimal(0),
                                currency = "PLN",
                                supportsIban = true,
                            ),
                            AccountBalance(
                                0,
                                balance = BigDecimal(456_450),
                                currency = "EUR",
                                supportsIban = true,
                            )
                        ),
                        totalBalance = TotalBalance(
                            currency = "EUR",
                            balance = BigDecimal(456_450),
                        )
                    )
                ),
                transactions = Resource.Success(
                    data = Transactions(
                        transactions = persistentListOf(
                            Transaction(
                                id = 1L,
                                title = "Ebay",
                                timestampMillis = today.time,
                                amount = BigDecimal(1000L),
                                currency = "PLN",
                                transactionCurrency = null,
                                transactionAmount = null,
                                transactionType = TransactionType.BANK_TRANSFER,
                                state = TransactionState.PENDING,
                                bookingSide = BookingSide.DEBIT,
                                reference = "reference",
                                merchant = TransactionMerchant(logoUrl = ""),
                            ),
                            Transaction(
                                id = 1L,
                                title = "Ebay",
                                timestampMillis = yesterday.time,
                                amount = BigDecimal(1000L),
                                currency = "PLN",
                                transactionCurrency = null,
                                transactionAmount = null,
                                transactionType = TransactionType.BANK_TRANSFER,
                                state = TransactionState.PENDING,
                                bookingSide = BookingSide.CREDIT,
                                reference = "reference",
                                merchant = TransactionMerchant(logoUrl = ""),
                            ),
                            Transaction(
                                id = 1L,
                                title = "From EUR to PLN",
                                timestampMillis = today.time,
                                amount = null,
                                currency = "PLN",
                                transactionCurrency = null,
                                transactionAmount = null,
                                transactionType = TransactionType.INTERNAL_FX_TRANSFER,
                                state = TransactionState.PENDING,
                                bookingSide = BookingSide.CREDIT,
                                reference = "reference",
                                merchant = TransactionMerchant(logoUrl = ""),
                            ),
                        ),
                    )
                ),
                availableAccountCurrencies = Resource.Success(
                    persistentListOf("PLN", "EUR"),
                ),
                refreshIndicatorState = RefreshIndicatorState.Default,
            ),
            onEvent = {},
        )
    }
}

/**
 * Balances still loading: only the toolbar and the full-screen loader draw, so the sample
 * transaction never reaches the screen.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun DashboardScreenPreviewLoading() = AppThemePreview {
    // Stepping back one day gives the single sample transaction a timestamp from yesterday.
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    cal.add(Calendar.DATE, -1)
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Loading,
            transactions = Resource.Success(
                data = Transactions(
                    transactions = listOf(
                        Transaction(
                            id = 1L,
                            title = "Ebay",
                            timestampMillis = cal.time.time,
                            amount = BigDecimal(1000L),
                            currency = "PLN",
                            transactionCurrency = null,
                            transactionAmount = null,
                            transactionType = TransactionType.BANK_TRANSFER,
                            state = TransactionState.PENDING,
                            bookingSide = BookingSide.DEBIT,
                            reference = "reference",
                            merchant = TransactionMerchant(logoUrl = ""),
                        ),
                    ).toPersistentList(),
                )
            ),
            availableAccountCurrencies = Resource.Success(
                persistentListOf("PLN", "EUR"),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}

/**
 * Balances failed: the reload error replaces the body, and as in the loading sample the
 * transactions are not drawn.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun DashboardScreenPreviewError() = AppThemePreview {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    cal.add(Calendar.DATE, -1)
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Error(Exception()),
            transactions = Resource.Success(
                data = Transactions(
                    transactions = listOf(
                        Transaction(
                            id = 1L,
                            title = "Ebay",
                            timestampMillis = cal.time.time,
                            amount = BigDecimal(1000L),
                            currency = "PLN",
                            transactionCurrency = null,
                            transactionAmount = null,
                            transactionType = TransactionType.BANK_TRANSFER,
                            state = TransactionState.PENDING,
                            bookingSide = BookingSide.DEBIT,
                            reference = "reference",
                            merchant = TransactionMerchant(logoUrl = ""),
                        ),
                    ).toPersistentList(),
                )
            ),
            availableAccountCurrencies = Resource.Success(
                persistentListOf("PLN", "EUR"),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}

/**
 * Balances loaded but transactions loading: the card and account row show, and the section area
 * shows its own loader.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun DashboardScreenPreviewLoadingTransactions() = AppThemePreview {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    cal.add(Calendar.DATE, -1)
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Success(
                AccountBalances(
                    list = listOf(
                        AccountBalance(
                            0,
                            balance = BigDecimal(0L),
                            currency = "PLN",
                            supportsIban = true,
                        ),
                        AccountBalance(
                            0,
                            balance = BigDecimal(456_450L),
                            currency = "EUR",
                            supportsIban = true,
                        )
                    ).toPersistentList(),
                    totalBalance = TotalBalance(
                        currency = "EUR",
                        balance = BigDecimal(456_450L),
                    )
                )
            ),
            transactions = Resource.Loading,
            availableAccountCurrencies = Resource.Success(
                persistentListOf("PLN", "EUR"),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}

/**
 * Transactions failed: RecentTransactions gets its Error state, whose retry sends the same
 * RetryClick as the screen-level error.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun DashboardScreenPreviewErrorTransactions() = AppThemePreview {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    cal.add(Calendar.DATE, -1)
    DashboardScreen(
        state = DashboardState(
            accountBalances = Resource.Success(
                AccountBalances(
                    list = listOf(
                        AccountBalance(
                            0,
                            balance = BigDecimal(0L),
                            currency = "PLN",
                            supportsIban = true,
                        ),
                        AccountBalance(
                            0,
                            balance = BigDecimal(456_450L),
                            currency = "EUR",
                            supportsIban = true,
                        )
                    ).toPersistentList(),
                    totalBalance = TotalBalance(
                        currency = "EUR",
                        balance = BigDecimal(456_450L),
                    )
                )
            ),
            transactions = Resource.Error(Exception()),
            availableAccountCurrencies = Resource.Success(
                persistentListOf("PLN", "EUR"),
            ),
            refreshIndicatorState = RefreshIndicatorState.Default,
        ),
        onEvent = {},
    )
}
