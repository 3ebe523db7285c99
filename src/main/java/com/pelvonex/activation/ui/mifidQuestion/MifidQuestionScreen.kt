/*
 * Renders one questionnaire step in Compose: a top bar with back and close buttons, then a
 * scrollable column that shows a loader until the question is present, and otherwise a progress
 * bar, title, body and answer list. The screen only reports user actions through onEvent and keeps
 * no selection of its own. An answer appears selected when its code equals state.selectedAnswer,
 * so a tap changes the selection only once the caller sends back a new state. When the question
 * has searchBar set, a query kept locally filters the answers by body text.
 */
package com.pelvonex.activation.ui.mifidQuestion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.activation.domain.model.MifidAvailableAnswer
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit2.components.ActionBox
import com.pelvonex.designsystem.profit2.components.ActionListItem
import com.pelvonex.designsystem.profit2.components.ButtonIcon
import com.pelvonex.designsystem.profit2.components.ElementRow
import com.pelvonex.designsystem.profit2.components.ProgressBar
import com.pelvonex.designsystem.profit2.components.SearchInput
import com.pelvonex.designsystem.profit2.components.Separator
import com.pelvonex.designsystem.profit2.components.StateItem
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.xui.compose.AppThemePreview

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MifidQuestionScreen(
    state: MifidQuestionState,
    onEvent: (MifidQuestionEvent) -> Unit,
) {
    Column {
        // Both buttons only emit events (OnBackButtonClick, OnCloseClick); what back or close does
        // is decided by whoever handles onEvent.
        renderTopbarWithElements(
            startElements = persistentListOf(
                Topbar.Element.Slot {
                    ButtonIcon(
                        icon = Icons.Back.borderIcon,
                        style = ButtonIcon.Style.SECONDARY,
                        size = ButtonIcon.Size.MEDIUM_500,
                        onClick = { onEvent(MifidQuestionEvent.OnBackButtonClick) },
                    )
                },
            ),
            endElements = persistentListOf(
                Topbar.Element.Slot {
                    ButtonIcon(
                        icon = Icons.Close.borderIcon,
                        style = ButtonIcon.Style.SECONDARY,
                        size = ButtonIcon.Size.MEDIUM_500,
                        onClick = { onEvent(MifidQuestionEvent.OnCloseClick) },
                    )
                },
            ),
        )
        // weight(1f) makes this column fill the height left below the top bar inside the outer
        // Column, and verticalScroll lets a long answer list scroll within that space.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.contentSpacing)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            // A null mifidQuestion means the question has not arrived yet. The else branch relies
            // on the smart cast from this check to read mifidQuestion without null handling.
            if (state.mifidQuestion == null) {
                LoaderNew(
                    modifier = Modifier
                        .fillMaxHeight(),
                    indicatorColor = AppTheme.colors.accent.primary,
                )
            } else {
                // Converting to Float before dividing keeps the fraction, so a progress of 40
                // becomes 0.4f.
                ProgressBar(
                    percentValue = state.progress.toFloat() / 100,
                    type = ProgressBar.Type.SUCCESS,
                    modifier = Modifier.padding(top = AppTheme.dimens.contentSpacing),
                    size = ProgressBar.Size.SIZE_25,
                )
                Text(
                    text = state.mifidQuestion.title,
                    modifier = Modifier.padding(top = AppTheme.dimens.textSpacing),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typographyNew.header,
                )
                Text(
                    text = state.mifidQuestion.body,
                    modifier = Modifier.padding(
                        top = AppTheme.dimens.contentSpacing,
                        bottom = AppTheme.dimens.textSpacing,
                    ),
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typographyNew.body,
                )
                if (state.mifidQuestion.searchBar) {
                    // The query is remembered only inside this branch, so it starts empty whenever
                    // the search branch enters composition again. It is not part of
                    // MifidQuestionState and, because it uses remember rather than
                    // rememberSaveable, it is not kept across configuration changes.
                    val query = remember { mutableStateOf("") }
                    SearchInput(
                        value = query.value,
                        onValueChanged = { query.value = it },
                        size = SearchInput.Size.MEDIUM_600,
                        placeholder = "Word to find",
                        modifier = Modifier.padding(bottom = AppTheme.dimens.contentSpacing)
                    )
                    // An empty query keeps every answer; otherwise an answer stays if its body
                    // contains the query ignoring case, e.g. "bank" matches "Banking". The list is
                    // recomputed on each recomposition as the query changes.
                    val filteredAnswers = state.mifidQuestion.availableAnswers
                        .filter { query.value.isEmpty() || it.body.contains(query.value, ignoreCase = true) }
                    if (filteredAnswers.isNotEmpty()) {
                        SearchAnswers(filteredAnswers, state.selectedAnswer, onEvent)
                    } else {
                        // The weighted modifier is passed to NoResult, which adds fillMaxSize
                        // after it so the empty-state item is centred in the space it gets.
                        NoResult(
                            title = "No results",
                            text = "We couldn't find the searched word. " +
                                    "Please choose the option from the list that best describes your industry..",
                            modifier = Modifier.weight(1f)
                        )
                    }
                } else {
                    Answers(state.mifidQuestion.availableAnswers, state.selectedAnswer, onEvent)
                }
            }
        }
    }
}

/**
 * The parameter named query receives the selected answer code, not search text. Each answer gets
 * its own ActionBox styled by position: for three answers the styles are TOP, MIDDLE, BOTTOM.
 * Because the when checks index 0 first, a single answer gets TOP and never BOTTOM.
 */
@Composable
private fun Answers(
    list: List<MifidAvailableAnswer>,
    query: String?,
    onEvent: (MifidQuestionEvent) -> Unit,
) {
    list.forEachIndexed { index, availableAnswer ->
        ActionBox(
            style = when (index) {
                0 -> ActionBox.Style.TOP
                list.size - 1 -> ActionBox.Style.BOTTOM
                else -> ActionBox.Style.MIDDLE
            },
        ) {
            SelectableActionListItem(
                title = availableAnswer.body,
                code = availableAnswer.code,
                selected = query == availableAnswer.code,
                onEvent = onEvent
            )
        }
    }
}

/**
 * A tap emits OnAnswerClick with this answer's code. The selected flag only controls how the item
 * looks, and the selection item's own callback does nothing, so the highlight moves only when a
 * new state arrives with a different selectedAnswer.
 */
@Composable
private fun SelectableActionListItem(
    title: String,
    code: String,
    selected: Boolean,
    onEvent: (MifidQuestionEvent) -> Unit
) {
    ActionListItem(
        item = ActionListItem.SelectionItem.None(
            selected,
            false,
            { },
        ),
        onClick = { onEvent(MifidQuestionEvent.OnAnswerClick(code)) }
    ) {
        ElementRow(title)
    }
}

/**
 * Unlike Answers, the filtered results are not wrapped in ActionBox. Separators go between items
 * only, so n results draw n − 1 separators and none after the last one.
 */
@Composable
private fun SearchAnswers(list: List<MifidAvailableAnswer>, query: String?, onEvent: (MifidQuestionEvent) -> Unit) {
    list.forEachIndexed { index, availableAnswer ->
        SelectableActionListItem(
            title = availableAnswer.body,
            code = availableAnswer.code,
            selected = query == availableAnswer.code,
            onEvent = onEvent
        )
        if (index != list.size - 1) {
            Separator()
        }
    }
}

@Composable
private fun NoResult(title: String, text: String, modifier: Modifier = Modifier) {
    // Centres a large StateItem that shows the design-system no-results image, with the text
    // converted by toDecoratableString for its description.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StateItem(
            title = title,
            image = ProfitImage.Res(com.pelvonex.designsystem.profit.R.drawable.img_no_results),
            size = StateItem.Size.LARGE_1600,
            description = text.toDecoratableString()
        )
    }
}

/**
 * The preview renders with a default-constructed MifidQuestionState and an onEvent that ignores
 * every event.
 */
@Preview
@Composable
private fun MifidQuestionScreenPreview() {
    AppThemePreview (
        content = {
            MifidQuestionScreen(
                state = MifidQuestionState(),
                onEvent = {}
            )
        }
    )
}
