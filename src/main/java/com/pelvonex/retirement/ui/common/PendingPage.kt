/*
 * Shows a full-screen status page that switches between a loading, an error and a success view,
 * chosen from the Resource passed in, with texts, test tags and visibility flags read from
 * PendingPageData. A Scaffold frames the view. Its top bar holds an optional close icon and, in
 * the error state only, an optional back icon. Its bottom bar holds a single primary button. The
 * body crossfades between states and places one StateItem between two weighted spacers. The page
 * never changes the state itself: the caller swaps the Resource in response to the callbacks, as
 * the preview does.
 */
package com.pelvonex.retirement.ui.common

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.toStringLokaliseDesignSystem
import kotlinx.collections.immutable.persistentListOf

/**
 * Each visible control depends on both the current state and whether its handler or flag was
 * supplied, so the same page can offer different exits per screen; all test tags are built by
 * appending a suffix to pendingPageData.testTag.
 */
@Composable
fun PendingPage(
    state: Resource<*>,
    onReloadClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSuccessButtonClick: () -> Unit,
    pendingPageData: PendingPageData,
    onBackClick: (() -> Unit)? = null,
    onErrorClick: (() -> Unit)? = null,
) {
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                endElements = getCloseIconList(pendingPageData.isCloseVisible, onCloseClick),
                startElements = if (state is Resource.Error && onBackClick != null) {
                    // The back icon needs both an error state and a non-null onBackClick; loading
                    // and success get an empty start list and so never show it.
                    persistentListOf(
                        Topbar.Element.Icon(
                            icon = ProfitIcons.Back.icon,
                            onClick = onBackClick,
                        ),
                    )
                } else {
                    persistentListOf()
                },
                modifier = Modifier
                    .testTag(pendingPageData.testTag + "TopBar"),
            )
        },
        bottomBar = {
            // In the error state the button is only shown when an error handler was supplied
            if (state is Resource.Success || (state is Resource.Error && onErrorClick != null)) {
                // This button is visible in the success state, and in the error state only when
                // onErrorClick is non-null. In the error state the click goes to onErrorClick,
                // otherwise to onSuccessButtonClick.
                ButtonNew(
                    text = pendingPageData.bottomBarButtonText.toStringLokaliseDesignSystem(),
                    size = ButtonNew.Size.L,
                    onClick = if (state is Resource.Error && onErrorClick != null) onErrorClick else onSuccessButtonClick,
                    style = ButtonNew.Style.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.buttonPadding)
                        .testTag(pendingPageData.testTag + "Button"),
                )
            }
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->

        Crossfade(
            targetState = state,
            label = "CrossFadePendingPage",
        ) { state ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    )
                    .padding(horizontal = AppTheme.dimens.screenHorizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The spacers split the free height 1 to 1.7, so the item sits above centre: with
                // 540 dp free, 200 dp go above it and 340 dp below.
                Spacer(Modifier.weight(1F))

                // This matches on the crossfade lambda's own state, not the outer parameter, so
                // content that is fading out keeps drawing the state it was created for; a
                // Resource other than Loading, Error or Success leaves only the spacers.
                when (state) {
                    is Resource.Loading -> {
                        // The loading item shows a loader graphic and a strongly underlined
                        // description, and passes no size, so it keeps StateItem's default size on
                        // any screen.
                        StateItem(
                            title = pendingPageData.loadingStateItemTitle.toStringLokaliseDesignSystem(),
                            description = pendingPageData.loadingStateItemDescription.toStringLokaliseDesignSystem().underlined(
                                style = UnderlineStyle.STRONG,
                            ),
                            graphicType = StateItem.GraphicType.Loader,
                            modifier = Modifier.testTag(
                                pendingPageData.testTag + "LoadingStateItem",
                            ),
                        )
                    }

                    is Resource.Error -> {
                        // The error item shrinks to size M on small screens and L otherwise, and
                        // its only in-body action is the reload button, which is null when
                        // pendingPageData.isReloadVisible is false.
                        StateItem(
                            title = pendingPageData.errorStateItemTitle.toStringLokaliseDesignSystem(),
                            description = pendingPageData.errorStateItemDescription.toStringLokaliseDesignSystem().toTextData(),
                            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ql)),
                            modifier = Modifier.testTag(
                                pendingPageData.testTag + "ErrorStateItem",
                            ),
                            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                            firstButton = getReloadButton(
                                isReloadVisible = pendingPageData.isReloadVisible,
                                onReloadClick = onReloadClick,
                                pendingPageData.errorStateItemButton,
                            ),
                        )
                    }

                    is Resource.Success -> {
                        // Success has no button inside the item; its action is the bottom-bar
                        // button, which always appears in this state and calls
                        // onSuccessButtonClick.
                        StateItem(
                            title = pendingPageData.successStateItemTitle.toStringLokaliseDesignSystem(),
                            description = pendingPageData.successStateItemDescription.toStringLokaliseDesignSystem().toTextData(),
                            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Jl)),
                            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                            modifier = Modifier.testTag(
                                pendingPageData.testTag + "SuccessStateItem",
                            ),
                        )
                    }

                    else -> {}
                }

                Spacer(Modifier.weight(1.7F))
            }
        }
    }
}

/**
 * Builds the end elements of the top bar: a close icon wired to onCloseClick, or an empty list, so
 * the bar shows nothing at its end when isCloseVisible is false.
 */
private fun getCloseIconList(isCloseVisible: Boolean, onCloseClick: () -> Unit) =
    if (isCloseVisible) {
        persistentListOf(
            Topbar.Element.Icon(
                icon = ProfitIcons.Close.icon,
                onClick = onCloseClick,
            ),
        )
    } else {
        persistentListOf()
    }

/**
 * Resolves the errorStateItemButton string resource only when the button is shown; returning null
 * lets StateItem omit the button entirely.
 */
@Composable
private fun getReloadButton(
    isReloadVisible: Boolean,
    onReloadClick: () -> Unit,
    errorStateItemButton: Int,
) = if (isReloadVisible) {
    StateItem.Button(
        text = errorStateItemButton.toStringLokaliseDesignSystem(),
        style = ButtonNew.Style.PRIMARY,
        onClick = onReloadClick,
    )
} else {
    null
}

/**
 * The preview starts in the error state with isReloadVisible false and no onErrorClick, so that
 * state shows the back and close icons but neither a reload button nor a bottom-bar button.
 */
@Composable
private fun PendingPagePreview() {
    // Holding the state in remember lets the preview callbacks reassign it and recompose
    // PendingPage with the new Resource.
    var state by remember { mutableStateOf<Resource<*>>(Resource.Error(Throwable())) }
    AppThemePreview {
        // Reload moves the state to Loading, while close and the success button both move it back
        // to a fresh Error, which exercises the crossfade between views.
        PendingPage(
            state = state,
            onReloadClick = { state = Resource.Loading },
            onCloseClick = { state = Resource.Error(Throwable()) },
            onSuccessButtonClick = { state = Resource.Error(Throwable()) },
            pendingPageData = PendingPageData(
                loadingStateItemTitle = R.string.CI,
                loadingStateItemDescription = R.string.BI,
                successStateItemTitle = R.string.xI,
                successStateItemDescription = R.string.wI,
                bottomBarButtonText = R.string.vI,
                errorStateItemTitle = R.string.AI,
                errorStateItemDescription = R.string.zI,
                errorStateItemButton = R.string.yI,
                testTag = "PendingPage",
                isReloadVisible = false,
                isCloseVisible = true,
            ),
            onBackClick = {},
        )
    }
}
