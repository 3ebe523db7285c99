/*
 * Compose UI for a social profile screen, built from three parts. Effect handlers turn a one-shot
 * effect into an alert callback or a bitmap capture, and each one clears the effect after acting.
 * profileContent lays out a toolbar, a visibility header shown only for the user's own profile, a
 * tab bar and a three-page pager, for either the user's own profile or another investor's.
 * profileErrorContent shows a toolbar above either a private-investor error or a general error
 * with retry. Within profileContent, a single pagerState is shared by the tab bar, the pager and a
 * page-change collector, so all three stay on the same page.
 */
package com.pelvonex.social.ui.profile

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.SectionHeaderTrailing
import com.pelvonex.designsystem.profit.components.TabBar
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.social.ui.compose.components.PrivateInvestorError
import com.pelvonex.social.ui.profile.history.ProfileHistoryPage
import com.pelvonex.social.ui.profile.investorprofile.FollowProfileState
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEffect
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEvent
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEffect
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEvent
import com.pelvonex.social.ui.profile.overview.ProfileOverviewPage
import com.pelvonex.social.ui.profile.portfolio.ProfilePortfolioPage
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioEvent
import com.pelvonex.social.ui.profile.share.CaptureController
import com.pelvonex.social.ui.profile.share.ShareProfileEffect
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Runs during composition, so a non-null effect fires on every recomposition until it is cleared.
 * Each branch calls its action first and then clearEffect, so the alert is shown once and is not
 * repeated on the next recomposition. A null effect does nothing.
 */
@Composable
internal fun handleProfileEffect(
    effect: SocialProfileEffect?,
    clearEffect: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
) {
    when (effect) {
        SocialProfileEffect.ShowGeneralErrorAlerter -> {
            showGeneralErrorAlerter()
            clearEffect()
        }

        null -> Unit
    }
}

/**
 * Works the same way as handleProfileEffect, but for own-profile effects: the error alert is shown
 * once, and then the effect is cleared.
 */
@Composable
internal fun handleMyProfileEffect(
    effect: SocialMyProfileEffect?,
    clearEffect: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
) {
    when (effect) {
        SocialMyProfileEffect.ShowErrorAlerter -> {
            showGeneralErrorAlerter()
            clearEffect()
        }

        null -> Unit
    }
}

@Composable
internal fun handleShareProfileEffect(
    effect: ShareProfileEffect?,
    clearEffect: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
    showCannotShareMyProfileAlerter: () -> Unit,
    onCaptured: (Bitmap) -> Unit,
    captureController: CaptureController,
) {
    when (effect) {
        ShareProfileEffect.ShowErrorAlert -> {
            showGeneralErrorAlerter()
            clearEffect()
        }

        // The bitmap callback is attached before the capture is triggered, so the bitmap from this
        // capture reaches onCaptured. If onCapture is null, nothing is captured, but the effect is
        // still cleared.
        ShareProfileEffect.Capture -> {
            captureController.onCaptured = { bitmap -> onCaptured(bitmap) }
            captureController.onCapture?.invoke()
            clearEffect()
        }

        // Shows the own-profile-specific share alert instead of the general one, then clears the
        // effect like the other branches.
        ShareProfileEffect.ShowCannotShareMyProfileErrorAlert -> {
            showCannotShareMyProfileAlerter()
            clearEffect()
        }

        null -> Unit
    }
}

@Composable
internal fun profileContent(
    type: ProfileContentType,
    overviewData: ProfileOverviewData,
    portfolioData: ProfilePortfolioData,
    historyData: ProfileHistoryData,
    profileData: ProfileData,
) {
    // The list order fixes the page indices: 0 is the overview, 1 the portfolio and 2 the history.
    // The page count, the tab titles, the pager keys and the index-to-page mapping in the
    // collector all read from this list, so reordering it moves every one of them together.
    val tabs = listOf(ProfilePage.OVERVIEW, ProfilePage.PORTFOLIO, ProfilePage.HISTORY)
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val titles: List<String> = tabs.map { lokaliseString(it.tabTitle) }

    // remember keyed on type keeps the same click lambda while type stays equal, so the toolbar
    // button receives a stable callback. A different type value creates a new lambda that routes
    // to the new content.
    val buttonClick = remember(type) { { type.onButtonClick() } }
    val button: ToolbarTrailing.Button = when (type) {
        is ProfileContentType.MyProfile -> ToolbarTrailing.Button(
            buttonText = lokaliseString(R.string.social_profile_edit_profile),
            buttonStyle = ButtonNew.Style.SECONDARY,
            buttonState = if (type.myProfileContent.state.isEditButtonEnabled) {
                ButtonNew.State.ENABLED
            } else {
                ButtonNew.State.DISABLED
            },
            buttonClick = buttonClick,
        )

        is ProfileContentType.InvestorProfile -> {
            // isFollowing chooses both the button text and its style: a following user sees the
            // Unfollow label in the secondary style, and otherwise the Follow label in the primary
            // style. The button is enabled only when followState is Stable; any other
            // FollowProfileState disables it.
            val isFollowing = profileData.topBarState.followState.isFollowed()
            ToolbarTrailing.Button(
                buttonText = if (isFollowing) {
                    lokaliseString(R.string.social_profile_unfollow)
                } else {
                    lokaliseString(R.string.social_profile_follow)
                },
                buttonStyle = if (isFollowing) ButtonNew.Style.SECONDARY else ButtonNew.Style.PRIMARY,
                buttonState = if (profileData.topBarState.followState is FollowProfileState.Stable) {
                    ButtonNew.State.ENABLED
                } else {
                    ButtonNew.State.DISABLED
                },
                buttonClick = buttonClick,
            )
        }
    }

    // Keyed on pagerState, so the collector starts once per pager state and is not restarted on
    // recomposition. snapshotFlow emits the current page at start and again whenever it changes.
    // For example, a swipe from index 0 to 1 maps to PORTFOLIO, reports that page through
    // onPageSnapped and then sends ForceRefresh. Because the start page is emitted too, OVERVIEW
    // is reported on first launch.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .map { tabs[it] }
            .collectLatest { page ->
                profileData.onPageSnapped(page)
                if (page == ProfilePage.PORTFOLIO) {
                    portfolioData.onNewEvent(SocialPortfolioEvent.ForceRefresh)
                }
            }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 1. Toolbar
        Toolbar(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("socialProfileToolbar"),
            title = ToolbarText.User(
                userName = profileData.topBarState.userName,
                userAvatarType = profileData.topBarState.avatarType,
            ),
            leading = ToolbarLeading.createBackIcon(profileData.goBack),
            trailing = button,
        )

        // 2. Section header only for my profile
        if (type is ProfileContentType.MyProfile) {
            // The toggle ignores the Boolean it is given and always sends a toggle event. The
            // checked state therefore comes only from isProfilePublic and changes only when that
            // state updates. The question-mark icon and the toggle both send their events through
            // the same myProfileContent.
            SectionHeader(
                title = lokaliseString(R.string.social_profile_visibility),
                option = SectionHeaderOption.Icon(
                    content = {
                        iconWithColor(
                            icon = ProfitIcons.QuestionMark.icon,
                            size = IconSize.S,
                            onClick = remember(type) {
                                { type.myProfileContent.onNewEvent(SocialMyProfileEvent.OnMakeProfilePublicTooltipClick) }
                            },
                        )
                    },
                ),
                trailing = SectionHeaderTrailing.Toggle(
                    checked = type.myProfileContent.state.isProfilePublic,
                    enabled = type.myProfileContent.state.isVisibilityToggleActive,
                    onCheckedChange = remember(type) {
                        { _: Boolean -> type.myProfileContent.onNewEvent(SocialMyProfileEvent.OnToggleProfileVisibility) }
                    },
                ),
                modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
            )
        }

        // 3. TabBar
        TabBar(
            pagerState = pagerState,
            tabs = titles.toImmutableList(),
            modifier = Modifier.fillMaxWidth(),
        )

        // 4. Pager
        HorizontalPager(
            state = pagerState,
            key = { tabs[it] },
        ) { pageIndex ->
            when (tabs[pageIndex]) {
                // Pages are keyed by their enum value through the key lambda, and each page
                // receives only its own data holder.
                ProfilePage.OVERVIEW -> ProfileOverviewPage(overviewData = overviewData)
                ProfilePage.PORTFOLIO -> ProfilePortfolioPage(portfolioData = portfolioData)
                ProfilePage.HISTORY -> ProfileHistoryPage(historyData = historyData)
            }
        }
    }

    // 5. Loader, drawn over the column
    if (profileData.showLoader) {
        // showLoader only adds the Loader. The toolbar, tabs and pager stay composed underneath
        // it, so the pager state and the current page survive while it is shown.
        Loader(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Used when no profile can be shown. Its toolbar has a generic title and a back action, and the
 * back action is also passed to the private-investor error.
 */
@Composable
internal fun profileErrorContent(
    goBack: () -> Unit,
    errorType: ErrorType,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = ToolbarText.Text(
                valueTextViewState = ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(R.string.social_profile_title)),
                    singleLine = true,
                ),
            ),
            modifier = Modifier.fillMaxWidth(),
            leading = ToolbarLeading.createBackIcon(goBack),
        )

        // The when is exhaustive over the two ErrorType cases. Only GeneralError offers a retry,
        // through its onRetryClick.
        when (errorType) {
            is ErrorType.InvestorIsPrivateError -> PrivateInvestorError(
                goBack = goBack,
                modifier = Modifier.fillMaxSize(),
            )

            is ErrorType.GeneralError -> ResultItemDefaultError(
                onClick = errorType.onRetryClick,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * Maps the toolbar button to an event: OnEditProfileClick for the user's own profile and
 * OnToggleFollow for an investor's profile. The same OnToggleFollow event is sent whether or not
 * the user is currently following.
 */
private fun ProfileContentType.onButtonClick() {
    when (val it = this) {
        is ProfileContentType.MyProfile ->
            it.myProfileContent.onNewEvent(SocialMyProfileEvent.OnEditProfileClick)

        is ProfileContentType.InvestorProfile ->
            it.investorProfileContent.onNewEvent(SocialProfileEvent.OnToggleFollow)
    }
}
