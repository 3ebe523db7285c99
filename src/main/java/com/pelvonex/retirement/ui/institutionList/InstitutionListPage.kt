/*
 * Renders an institution-picking screen from a single state object and reports every user action
 * through callbacks, keeping no state of its own. InstitutionListPage switches on state.content.
 * Loading shows a full-size loader. Success shows a title, a subtitle and a lazy list that mixes
 * group headers and selectable institution rows. Error shows a centred state item with a retry
 * button. The bottom bar with the next button is built only for Success, so the loading and error
 * screens offer only back or retry. Selection changes appear only after the caller supplies a new
 * state.
 */
package com.pelvonex.retirement.ui.institutionList

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit2.components.SectionHeader
import com.pelvonex.designsystem.profit2.components.SectionHeaderWithSubtitle
import com.pelvonex.designsystem.profit2.components.Separator
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Because this composable is stateless, tapping a row or the retry button changes nothing on
 * screen until the caller recomposes it with an updated InstitutionListState.
 */
@Composable
fun InstitutionListPage(
    state: InstitutionListState,
    onBackClick: () -> Unit,
    onReloadClick: () -> Unit,
    onInstitutionClick: (String) -> Unit,
    onNextButtonClick: () -> Unit,
) {
    // The Scaffold measures the top bar and bottom bar and hands their space to the body as
    // contentPadding. The loading and success branches apply it so that their content is not drawn
    // underneath either bar.
    Scaffold(
        containerColor = AppTheme.tokensNew.background.primary,
        topBar = {
            TopBarWithBackButton(
                onBackClick = onBackClick,
                testTag = "InstitutionListTopBar",
            )
        },
        bottomBar = {
            BottomBar(
                state = state,
                onNextButtonClick = onNextButtonClick,
            )
        }
    ) { contentPadding ->
        when (val content = state.content) {
            is Resource.Loading -> {
                // The loader gets the padding first and then fillMaxSize, so it fills only the
                // area between the bars.
                LoaderNew(
                    modifier = Modifier
                        .padding(contentPadding)
                        .fillMaxSize()
                        .testTag("InstitutionListLoader"),
                )
            }
            is Resource.Success -> {
                // The flat row list and the error flag both come from the same Success payload, so
                // they always describe one consistent snapshot.
                Content(
                    padding = contentPadding,
                    list = content.data.institutionRowViewData,
                    onInstitutionClick = onInstitutionClick,
                    isNothingChosenError = content.data.isNothingChosenError,
                )
            }
            is Resource.Error -> {
                // No contentPadding is passed here. The Box inside fills the whole content slot
                // and centres the state item within it.
                ErrorContent(
                    onReloadClick = onReloadClick,
                )
            }
        }
    }
}

@Composable
private fun ErrorContent(
    onReloadClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The item size depends on isScreenSmall(): M on small screens and L otherwise. The
        // description string is wrapped with simple() because this component takes a different
        // text type than the title.
        StateItem(
            title = lokaliseString(LocalizationsR.string.institution_list_error_title),
            description = 
                lokaliseString(LocalizationsR.string.institution_list_error_message)
            .simple(),
            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(R.drawable.error_image)),
            firstButton = StateItem.Button(
                text = lokaliseString(LocalizationsR.string.institution_list_error_retry),
                style = ButtonNew.Style.SECONDARY,
                onClick = onReloadClick,
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.stateItemPadding)
                .testTag("InstitutionListError"),
            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
        )
    }
}

@Composable
private fun Content(
    padding: PaddingValues,
    list: List<InstitutionRowViewData>,
    onInstitutionClick: (String) -> Unit,
    isNothingChosenError: Boolean,
) {
    Column(
        modifier = Modifier.padding(padding),
    ) {
        // The title and subtitle sit outside the LazyColumn, so they stay fixed while the list
        // scrolls beneath them.
        Text(
            modifier = Modifier
                .padding(top = AppTheme.dimens.sectionSpacing)
                .padding(horizontal = AppTheme.dimens.screenPadding)
                .testTag("InstitutionListTitle"),
            text = lokaliseString(LocalizationsR.string.institution_list_title),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title,
        )
        // The subtitle switches to the error colour when isNothingChosenError is true. That colour
        // change is the only visual sign of the error on this screen.
        Text(
            modifier = Modifier
                .padding(
                    top = AppTheme.dimens.textSpacing,
                    bottom = AppTheme.dimens.screenPadding,
                )
                .padding(horizontal = AppTheme.dimens.screenPadding)
                .testTag("InstitutionListSubtitle"),
            text = lokaliseString(LocalizationsR.string.institution_list_subtitle),
            color = if (isNothingChosenError)
                AppTheme.tokensNew.text.error
            else
                AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.body,
        )
        // Being the last child of the Column, the LazyColumn takes the height left after the two
        // texts and scrolls within it.
        LazyColumn {
            // Rows are keyed by id and headers by title, and Compose requires keys to be unique
            // across the whole list. A header title equal to a row id, or two headers sharing a
            // title, would therefore clash. A null contentType puts every item in one reuse pool.
            itemsIndexed(
                items = list,
                key = { _, item ->
                    when (item) {
                        is InstitutionRowViewData.InstitutionRow -> item.id
                        is InstitutionRowViewData.GroupHeader -> item.title
                    }
                },
                contentType = { _, _ -> null },
            ) { index, item ->
                when (item) {
                    is InstitutionRowViewData.InstitutionRow -> {
                        // The row's selected flag mirrors item.isChosen. The change callback
                        // ignores the proposed new value and always reports item.id, so whether a
                        // tap selects or deselects is decided by the caller.
                        ActionListItem(
                            text = item.name,
                            modifier = Modifier.testTag("InstitutionListInstitutionRow$index"),
                            selectionItem = ActionListItem.SelectionItem.None(
                                selected = item.isChosen,
                                onSelectedChange = { onInstitutionClick(item.id) }
                            ),
                            verticalPadding = ActionListItem.Paddings.L,
                            horizontalPadding = ActionListItem.Paddings.L,
                        )
                        // No separator before a group header or after the last row
                        if (!list.isNextItemGroupHeader(index) && list.lastIndex != index) {
                            // For example, with [Header A, Row1, Row2, Header B, Row3], only Row1
                            // gets a separator. Row2 is followed by a header, and Row3 is the last
                            // index.
                            Separator()
                        }
                    }
                    is InstitutionRowViewData.GroupHeader -> {
                        // Every header except one at index 0 gets vertical space above it, which
                        // visually separates consecutive groups without adding a gap at the top of
                        // the list.
                        if (index != 0) {
                            Spacer(modifier = Modifier.height(AppTheme.dimens.sectionSpacing))
                        }
                        // The header text is converted with toDecoratableString() and shown bold
                        // at the small size with no subtitle. It is padded horizontally, whereas
                        // the rows take their padding from ActionListItem.Paddings.
                        SectionHeaderWithSubtitle(
                            text = item.title.toDecoratableString(),
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimens.screenPadding)
                                .testTag("InstitutionListGroupHeader$index"),
                            bold = true,
                            size = SectionHeader.Size.SMALL_175,
                            subtitle = null,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun BottomBar(
    state: InstitutionListState,
    onNextButtonClick: () -> Unit,
) {
    // When content is not Success, this composable emits nothing and the Scaffold reserves no
    // bottom space, so the next button cannot be pressed while loading or after an error.
    if (state.content is Resource.Success) {
        // The shadow uses clip = false, so the elevation shadow can extend beyond the surface's
        // bounds onto the list above it.
        Surface(
            modifier = Modifier.shadow(
                elevation = AppTheme.dimens.elevation,
                clip = false,
            ),
            color = AppTheme.tokensNew.surface.card
,
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        vertical = AppTheme.dimens.sectionSpacing,
                    )
            ) {
                // The button is always enabled. Its onClick fires even when nothing is chosen, so
                // any check and the resulting isNothingChosenError must come from the caller's new
                // state.
                ButtonNew(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.screenPadding)
                        .testTag("InstitutionListNextButton"),
                    size = ButtonNew.Size.L,
                    style = ButtonNew.Style.PRIMARY,
                    text = lokaliseString(LocalizationsR.string.institution_list_next),
                    onClick = onNextButtonClick,
                )
            }
        }
    }
}

/**
 * getOrNull returns null when index is the last position, and null is not a GroupHeader, so the
 * last row yields false instead of throwing.
 */
private fun List<InstitutionRowViewData>.isNextItemGroupHeader(index: Int): Boolean {
    return this.getOrNull(index + 1) is InstitutionRowViewData.GroupHeader
}

/**
 * The preview supplies an empty list with no error, so it shows only the title, the
 * secondary-coloured subtitle and the next button.
 */
@Preview
@Composable
private fun OnboardingPagePreview() = AppThemePreview {
    InstitutionListPage(
        state = InstitutionListState(
            content = Resource.Success(
                InstitutionListContent(
                    institutionRowViewData = persistentListOf(),
                    isNothingChosenError = false,
                )
            )
        ),
        onBackClick = {},
        onReloadClick = {},
        onInstitutionClick = {},
        onNextButtonClick = {},
    )
}
