/*
 * Defines the workflows section state and the Compose UI drawn from it. Nothing is drawn while
 * loading. Once loading ends, onLoaded is called, and only a non-error, non-empty list draws a
 * header above a horizontal row of fixed-height info blocks, one per workflow. Block width follows
 * screen width, and each block's buttons call back with the workflow's id, position and title, or
 * with the workflow itself.
 */
package com.pelvonex.workflows.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.CloseButtonPresence
import com.pelvonex.designsystem.profit.components.InfopanelBlock
import com.pelvonex.designsystem.profit.components.InfopanelBlockSize
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R
import com.pelvonex.workflows.domain.workflows.model.Workflow
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * With the defaults the section counts as loaded with an empty list, so it calls onLoaded and
 * draws nothing.
 */
internal data class WorkflowsState(
    val isLoading: Boolean = false,
    val workflowList: ImmutableList<Workflow> = persistentListOf(),
    val isError: Boolean = false
) : MviState

@Composable
internal fun WorkflowsState(
    state: WorkflowsState,
    onDetailsClick: (workflowId: String, workflowIndex: Int, workflowTitle: String) -> Unit,
    onCloseClick: (Workflow) -> Unit,
    onLoaded: () -> Unit,
) {
    // onLoaded is called during composition, so it runs on every recomposition after loading ends,
    // both when the list is shown and when an error or an empty list leaves the section blank.
    if (state.isLoading.not()) {
        if (state.isError.not() && state.workflowList.isNotEmpty()) {
            onLoaded()
            WorkflowsList(
                state.workflowList, onDetailsClick, onCloseClick,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("workflow_section")
            )
        } else onLoaded()
    }
}

@Composable
private fun WorkflowsHeader() {
    SectionHeader(
        title = lokaliseString(stringId = R.string.workflows_section_title),
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.verticalPadding
            )
            .testTag("workflows_section_header"),
    )
}

/**
 * Fixed block width used on screens at least 600dp wide.
 */
private val maxInfoBlockWidth = 327.dp

/**
 * Row height; each block fills it through fillParentMaxHeight, so every block is this tall
 * whatever its text.
 */
private val listHeight = 190.dp

@Composable
private fun WorkflowsList(
    list: ImmutableList<Workflow>,
    onDetailsClick: (workflowId: String, workflowIndex: Int, workflowTitle: String) -> Unit,
    onCloseClick: (Workflow) -> Unit,
    modifier: Modifier,
) {
    val infoBlockWidth = getInfoBlockWidthInDp()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WorkflowsHeader()
        LazyRow(
            modifier = Modifier
                .height(listHeight)
                .fillMaxWidth()
                .testTag("workflow_list"),
            contentPadding = PaddingValues(horizontal = AppTheme.dimens.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.verticalPadding),
        ) {
            itemsIndexed(
                items = list,
                key = { _, value -> value.workflowId },
            ) { index, item ->
                InfopanelBlock(
                    InfopanelBlockSize.Large(
                        title = item.title,
                        description = item.description,
                        iconRes = item.categoryIcon.unwrapResId(),
                        maxTitleLines = 2,
                        maxPrimaryLines = 3,
                        buttonText = item.cta,
                        closeButtonPresence = item.isCloseAvailable.closeButtonPresence { onCloseClick(item) },
                        onButtonClick = { onDetailsClick(item.workflowId, index, item.title) },
                    ),
                    modifier = Modifier
                        .width(infoBlockWidth)
                        .fillParentMaxHeight()
                        .testTag("workflow_item")
                )
            }
        }
    }
}

// Wide screens use a fixed block width, narrower ones the screen width minus the side margins.
@Composable
private fun getInfoBlockWidthInDp(): Dp =
    if (LocalConfiguration.current.screenWidthDp >= 600) {
        // The threshold is inclusive: a 600dp screen gives 327dp, while a 599dp screen gives 599dp
        // minus the theme's side margins.
        maxInfoBlockWidth
    } else LocalConfiguration.current.screenWidthDp.dp - AppTheme.dimens.sideMargins

/**
 * Maps true to a visible close button that carries the callback, and false to a hidden one.
 */
private fun Boolean.closeButtonPresence(onCloseClick: () -> Unit): CloseButtonPresence =
    when {
        this -> CloseButtonPresence.Visible(onCloseClick)
        else -> CloseButtonPresence.Hidden
    }
