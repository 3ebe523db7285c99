/*
 * Renders an account requirements screen from an AccountRequirementsState and reports every user
 * action through the single onNewEvent callback as an AccountRequirementsEvent. The Resource in
 * state.content chooses the body: a full-screen loader while loading, an error illustration with a
 * retry button on error, and on success a scrolling list with a header, the requirement rows split
 * by separators, and a footer. The bottom action button shows only on success. The top bar's
 * shadow and the success list share one list state, so the shadow depends on how far the list has
 * scrolled. RequirementRow draws the icon tile and text for each requirement.
 */
package com.pelvonex.retirement.ui.accountRequirements

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as Res
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit2.components.Separator
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R as LR
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import com.bumptech.glide.request.RequestOptions

@Composable
internal fun AccountRequirementsPage(state: AccountRequirementsState, onNewEvent: (AccountRequirementsEvent) -> Unit) {
    // Remembered across recompositions and shared by the top bar shadow and the LazyColumn; giving
    // either one its own state would stop the shadow from following the scroll.
    val lazyListState = rememberLazyListState()
    val backgroundColor = AppTheme.tokensNew.background.primary

    // The window insets are all zero, so the paddings handed to the content come only from the top
    // and bottom bars.
    Scaffold(
        containerColor = backgroundColor,
        contentWindowInsets = WindowInsets(bottom = 0),
        topBar = {
            renderTopbarWithElements(
                startElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Back.icon,
                        onClick = { onNewEvent(AccountRequirementsEvent.OnBackClick) }
                    )
                ),
                modifier = Modifier
                    .shadow(lazyListState.lazyListElevation())
                    .testTag("AccountRequirementsTopbar")
            )
        },
        bottomBar = {
            if (state.content is Resource.Success) {
                // This is reached only when content is Resource.Success, which is why the button
                // can read state.content.data directly. While loading or after an error the bottom
                // bar stays empty, and retry is the only action. With clip = false the elevation
                // shadow can draw past the surface edge.
                Surface(
                    color = AppTheme.tokensNew.surface.card,
                    modifier = Modifier.shadow(AppTheme.dimens.elevation, clip = false)
                ) {
                    // Padding is applied after fillMaxWidth, so the button is inset by spacingM
                    // inside the full-width surface rather than shrinking the surface.
                    ButtonNew(
                        text = state.content.data.buttonText,
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.L,
                        onClick = { onNewEvent(AccountRequirementsEvent.OnOkButtonClick) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.dimens.spacingM)
                            .testTag("AccountRequirementsButton")
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) { paddings ->
        when (val content = state.content) {
            // Content is read once into a local val, so each branch smart-casts and uses the same
            // snapshot of the state.
            Resource.Loading ->
                LoaderNew(Modifier.fillMaxSize())
            is Resource.Error ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The error view's only action is retry, which sends OnReloadClick; the title,
                    // message and button label all come from localized strings.
                    StateItem(
                        graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(Res.drawable.error_illustration)),
                        title = lokaliseString(LR.string.account_requirements_error_title),
                        description = lokaliseString(LR.string.account_requirements_error_message).simple(),
                        firstButton = StateItem.Button(
                            text = lokaliseString(LR.string.account_requirements_error_retry),
                            style = ButtonNew.Style.PRIMARY,
                            onClick = { onNewEvent(AccountRequirementsEvent.OnReloadClick) }
                        )
                    )
                }
            is Resource.Success ->
                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier.padding(paddings),
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.dimens.spacingM
                    )
                ) {
                    // The header is a separate list item, so it scrolls with the requirements
                    // instead of staying pinned above them.
                    item {
                        Text(
                            text = content.data.headerText,
                            color = AppTheme.tokensNew.text.primary,
                            style = AppTheme.typographyNew.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppTheme.dimens.spacingS, bottom = AppTheme.dimens.spacingLarge)
                                .testTag("AccountRequirementsTitle")
                        )
                    }
                    // The index builds the row tag. RequirementRow prefixes it with
                    // "AccountRequirements", so the first row is tagged "AccountRequirementsRow0".
                    itemsIndexed(content.data.accountRequirements) { index, requirement ->
                        RequirementRow(
                            text = requirement.text,
                            icon = requirement.icon,
                            tag = "Row$index"
                        )
                        // Separators go only between rows. With three requirements lastIndex is 2,
                        // so separators follow rows 0 and 1 but not row 2. For an empty list
                        // lastIndex is -1, so no rows and no separators appear.
                        if (index < content.data.accountRequirements.lastIndex) {
                            Separator(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingLarge))
                        }
                    }
                    // The footer is padded by spacingM on every side, on top of the list's
                    // horizontal content padding.
                    item {
                        Text(
                            text = lokaliseString(LR.string.account_requirements_footer),
                            modifier = Modifier
                                .padding(AppTheme.dimens.spacingM)
                                .testTag("AccountRequirementsFooter"),
                            color = AppTheme.tokensNew.text.secondary,
                            style = AppTheme.typographyNew.body
                        )
                    }
                }
            else -> Unit
        }
    }
}

@Preview
@Composable
private fun ChooseStartOptionPagePreview() {
    AppThemePreview {
    }
}

/**
 * Draws one requirement as a horizontal row: a rounded icon tile, then the text, both vertically
 * centred and spaced by spacingM. The tag defaults to "Row" when no index-based tag is passed.
 */
@Composable
private fun RequirementRow(text: String, icon: ProfitIcon, tag: String = "Row") {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.testTag("AccountRequirements$tag")
    ) {
        // Glide loads the icon's resource id, and the same resource is painted through
        // painterResource while loading, so the tile is not blank before the load completes. In
        // the modifier chain, clip comes before background so the background takes the rounded
        // shape, and padding comes last so the icon sits inset within the tile.
        GlideImage(
            imageModel = {
                icon.resId
            },
            imageOptions = ImageOptions(
                colorFilter = ColorFilter.tint(AppTheme.tokensNew.text.primary),
                contentDescription = "AccountRequirementsIcon"
            ),
            loading = {
                Image(
                    painter = painterResource(icon.resId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            },
            requestOptions = { RequestOptions().fitCenter() },
            modifier = Modifier
                .size(AppTheme.dimens.iconSize)
                .clip(RoundedCornerShape(AppTheme.dimens.radiusS))
                .background(color = AppTheme.tokensNew.background.secondary)
                .padding(AppTheme.dimens.spacingS)
        )
        // The requirement text goes through TextDecorated as TextData.Tagged with a strong
        // underline style and the primary active colour, rather than through a plain Text. The
        // small top padding shifts it relative to the centred icon.
        TextDecorated(
            text = TextData.Tagged(text, UnderlineStyle.STRONG),
            style = AppTheme.typographyNew.body,
            modifier = Modifier.padding(top = AppTheme.dimens.xtraSmall).testTag("AccountRequirementsDescription"),
            activeColor = AppTheme.tokensNew.text.primary
        )

    }
}
