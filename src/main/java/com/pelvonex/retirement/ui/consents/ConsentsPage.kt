/*
 * Draws the consents screen from a ConsentsState and a one-shot ConsentsEffect, and sends every
 * user action back through onNewEvent as a ConsentsEvent. ConsentsPage builds the scaffold and
 * picks the body from state.content: a centred error state with a retry button, a loader, or the
 * consent list. The create button in the bottom bar only appears once content is a success.
 * ConsentsContent handles the scroll-to-error effect and lays out the title, the description and
 * the agreement and statement sections. One LazyListState is shared by the top bar shadow and the
 * list, so the bar's elevation follows the list's scroll.
 */
package com.pelvonex.retirement.ui.consents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.retirement.ui.common.consents.ConsentItem
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ConsentsPage(
    state: ConsentsState,
    effect: ConsentsEffect,
    onNewEvent: (ConsentsEvent) -> Unit
) {
    // Held at page level so the top bar can read it for its shadow, and so the scroll position is
    // kept while content switches between loading and success.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                modifier = Modifier
                    .shadow(listState.lazyListElevation())
                    .testTag(state.testTag + "Topbar"),
                startElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Back.icon,
                        onClick = { onNewEvent(ConsentsEvent.OnBackClick) },
                    )
                )
            )
        },
        bottomBar = {
            // The create button is shown only once the consents have loaded
            if (state.content is Resource.Success) {
                // The shadow uses clip = false so it is drawn outside the surface's bounds, above
                // the button bar, instead of being cut off at its edge.
                Surface(
                    modifier = Modifier.shadow(AppTheme.dimens.elevation, clip = false),
                    color = AppTheme.tokensNew.surface.card
                ) {
                    ButtonNew(
                        text = state.createButton,
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.L,
                        onClick = { onNewEvent(ConsentsEvent.OnCreateAccountClick) },
                        modifier = Modifier
                            .padding(AppTheme.dimens.spacingMedium)
                            .fillMaxWidth()
                            .testTag(state.testTag + "CreateButton")
                    )
                }
            }
        },
        containerColor = AppTheme.tokensNew.background.primary
    ) { innerPadding ->
        when (val content = state.content) {
            is Resource.Error -> {
                // Fills the whole content area and centres the error state in it, so it sits in
                // the middle of the screen in both directions.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Uses a medium size on small screens and a large size otherwise, and offers a
                    // single secondary button that asks for a reload through OnRetryClick.
                    StateItem(
                        title = state.errorTitle,
                        description = state.errorDescription.toTextData(),
                        graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(R.drawable.state_error)),
                        size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingExtraLarge)
                            .testTag(state.testTag + "Error"),
                        firstButton = StateItem.Button(
                            text = state.errorButton,
                            style = ButtonNew.Style.SECONDARY,
                            onClick = { onNewEvent(ConsentsEvent.OnRetryClick) },
                        )
                    )
                }
            }

            is Resource.Loading -> {
                // Inset by the scaffold padding so the loader is not drawn under the top bar.
                LoaderNew(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                )
            }

            is Resource.Success -> {
                // Passes the same listState and the scaffold padding, so the list scrolls under
                // the bars while its first and last items stay clear of them.
                ConsentsContent(
                    state = state,
                    content = content.data,
                    onNewEvent = onNewEvent,
                    effect = effect,
                    values = innerPadding,
                    listState = listState,
                )
            }

            else -> {
            }
        }
    }
}


@Composable
private fun ConsentsContent(
    state: ConsentsState,
    content: Content,
    onNewEvent: (ConsentsEvent) -> Unit,
    effect: ConsentsEffect,
    values: PaddingValues,
    listState: LazyListState,
) {
    // Checked on every recomposition. The scroll runs only while the effect is ScrollToError, and
    // the page reports back to clear it.
    when (effect) {
        is ConsentsEffect.ScrollToError -> {
            // Keyed on Unit, so it starts once each time the ScrollToError branch enters
            // composition. effect.index is read when it starts.
            LaunchedEffect(Unit) {
                // The index counts every item in the LazyColumn, not only consents. Title is 0,
                // description is 1 and the agreements header is 2, so the first agreement is 3.
                // With n agreements, the statements header is at n + 3 and the first statement at
                // n + 4. If there are no agreements, the statements header is 2 and the first
                // statement is 3.
                listState.scrollToItem(effect.index, 0)
                // scrollToItem suspends until the jump is done, so the event is only sent after
                // the list is in place. This lets the state holder consume the effect.
                onNewEvent(ConsentsEvent.OnScrolledToError)
            }
        }

        ConsentsEffect.None -> {
        }
    }
    // The horizontal padding comes from the theme and the vertical padding from the scaffold.
    // Items therefore scroll beneath the top bar and the create button but can still be fully
    // revealed.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            start = AppTheme.dimens.spacingMedium,
            top = values.calculateTopPadding(),
            end = AppTheme.dimens.spacingMedium,
            bottom = values.calculateBottomPadding()
        ),
    ) {
        item {
            Text(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.spacingSmall)
                    .testTag(state.testTag + "Title"),
                text = state.title,
                style = AppTheme.typographyNew.title,
                color = AppTheme.tokensNew.text.primary
            )
        }
        item {
            Text(
                modifier = Modifier.testTag(state.testTag + "Description"),
                text = state.description,
                style = AppTheme.typographyNew.body,
                color = AppTheme.tokensNew.text.secondary
            )
        }
        // The header and items are added only for a non-empty list, so an empty section leaves no
        // stray heading and shifts later indices down by one.
        if (content.agreements.isNotEmpty()) {
            item {
                SectionHeaderNew(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spacingLarge, bottom = AppTheme.dimens.spacingSmall)
                        .testTag(state.testTag + "Subtitle"),
                    text = state.agreementsTitle.toTextData()
                )
            }
            // Keys are consent ids. Both sections share one LazyColumn, so an id must be unique
            // across agreements and statements together, because Compose rejects duplicate keys.
            items(
                items = content.agreements,
                key = {
                    it.id
                }
            ) { item ->
                ConsentItem(
                    consent = item,
                    onCheckedChange = { onNewEvent(ConsentsEvent.OnCheckedChange(it)) },
                    onOpenBottomSheetClick = { onNewEvent(ConsentsEvent.OnOpenBottomSheetClick(it)) },
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .testTag(state.testTag + "AgreementItem" + item.id)
                )
            }
        }
        // Built like the agreements section. Its header has vertical padding instead of the larger
        // top gap used for agreements.
        if (content.statements.isNotEmpty()) {
            item {
                SectionHeaderNew(
                    modifier = Modifier
                        .padding(vertical = AppTheme.dimens.spacingSmall)
                        .testTag(state.testTag + "StatementsSubtitle"),
                    text = state.statementsTitle.toTextData()
                )
            }
            // Sends the same OnCheckedChange and OnOpenBottomSheetClick events as agreements, so
            // the event alone does not show which section a consent came from.
            items(
                items = content.statements,
                key = {
                    it.id
                }
            ) { item ->
                ConsentItem(
                    consent = item,
                    onCheckedChange = { onNewEvent(ConsentsEvent.OnCheckedChange(it)) },
                    onOpenBottomSheetClick = { onNewEvent(ConsentsEvent.OnOpenBottomSheetClick(it)) },
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .testTag(state.testTag + "StatementItem" + item.id)
                )
            }
        }
    }
}

/**
 * Shows the success layout with both lists empty. Only the title, the description and the create
 * button render, and no section headers do.
 */
@Composable
private fun ConsentsPagePreview() {
    AppThemePreview {
        // Passes ConsentsEffect.None and an empty event handler, so no scroll is triggered and
        // clicks do nothing.
        ConsentsPage(
            ConsentsState(
                title = "Sample Title",
                description = "This is a sample description for the ConsentsPage.",
                testTag = "TestTag",
                errorTitle = "Sample Error",
                errorDescription = "This is a sample description for the ConsentsPage.",
                errorButton = "Retry",
                agreementsTitle = "Sample Agreements Title",
                statementsTitle = "Sample Statements Title",
                createButton = "Create account",
                helperText = "",
                content = Resource.Success(

                    Content(
                        agreements = persistentListOf(),
                        statements = persistentListOf()
                    )
                )
            ),
            ConsentsEffect.None,
            {}
        )
    }
}
