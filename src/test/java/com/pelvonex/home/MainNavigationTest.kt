/*
 * Drives the app's main navigation graph under Robolectric and checks that the direction objects
 * built by the feature modules land on the expected destinations. Every test starts from
 * AppNavigation().toMain(), which the first test shows sits on HomeFragment. It then chains
 * navigate calls, each returning an object whose screen names the current destination, and reaches
 * the underlying NavController through controller for back-stack checks, pops and deep-link
 * requests. The tests share no state, since each builds its own navigation. Within a test the
 * order of calls matters, because the navigation library looks up an action id from the
 * destination that is current at that moment.
 */
package com.pelvonex.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.devHub.devFlags.ui.FeatureFlagsNavigation
import com.pelvonex.devHub.developer.ui.navigation.DeveloperNavigation
import com.pelvonex.giveShare.ui.landing.LandingFragmentDirections as GiveShareLandingDirections
import com.pelvonex.giveShare.ui.landing.bottomSheet.LandingBottomSheetDirection
import com.pelvonex.home.ui.HomeFragmentDirections
import com.pelvonex.homeCommon.domain.model.RetirementType
import com.pelvonex.navigationCenter.R as NavigationCenterR
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.home.HomeDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendLandingDeeplink
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendRewardDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.sendGift.SendGiftLandingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData
import com.pelvonex.referFriend.ui.invites.InvitesFragmentDirections
import com.pelvonex.referFriend.ui.landing.LandingFragmentArgs
import com.pelvonex.referFriend.ui.landing.LandingFragmentDirections
import com.pelvonex.referFriend.ui.navigation.ShareBottomSheetDirection
import com.pelvonex.referFriend.ui.reward.RewardFragmentDirections
import com.pelvonex.settings.ui.SettingsFragmentDirections
import com.pelvonex.settings.ui.navigation.SettingsDirection
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import com.pelvonex.social.navigation.EntrySocialRegistrationDirection
import com.pelvonex.social.navigation.EntrySocialSearchDirection
import com.pelvonex.social.navigation.MyProfileGoPublicBottomSheetDirection
import com.pelvonex.social.navigation.SortingBottomSheetDirection
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetLocation
import com.pelvonex.social.ui.joincommunity.SocialJoinCommunityFragmentDirections
import com.pelvonex.social.ui.leaderboard.leaders.search.SearchInvestorsFragmentDirections
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingLocation
import com.pelvonex.social.ui.makepublic.MakeProfilePublicFragmentDirections
import com.pelvonex.social.ui.profile.myprofile.editprofilepopup.EditProfileBottomSheetDirection
import com.pelvonex.social.ui.proxy.SocialProxyFragmentDirections
import com.pelvonex.social.ui.tooltip.TooltipBottomSheetDirection
import com.pelvonex.xmobile2.AppNavigation
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The main graph's screens of the home, bottom bar, news, "more", settings, social, refer-a-friend and
 * give-a-share modules are reached as their code navigates, from the home screen on.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class MainNavigationTest {

    @Test
    fun `the home screen opens its information screen and the retirement promotion's sheets`() {
        val nav = AppNavigation().toMain()
        // The graph's start destination must be HomeFragment, and the steps below use it as their
        // origin.
        assertEquals("HomeFragment", nav.screen)
        assertEquals("InformationFragment", nav.navigate(HomeFragmentDirections.toActionB()).screen)
        // Navigating to HomeDirection from the information screen brings the home screen back, so
        // the HomeFragmentDirections actions that follow start from HomeFragment again.
        assertEquals("HomeFragment", nav.navigate(HomeDirection).screen)
        assertEquals("SwitchToRealBottomSheet", nav.navigate(HomeFragmentDirections.toSwitchToRealBottomSheet(RetirementType.IKE)).screen)
        // The retirement type travels as a Serializable under the key retirementType, so it is
        // read back with getSerializable rather than through a typed args class, and the IKE value
        // passed in must come out equal.
        assertEquals(RetirementType.IKE, nav.controller.currentBackStackEntry?.arguments?.getSerializable("retirementType"))
        // Popping dismisses the sheet, so the next action is taken from HomeFragment again rather
        // than from the sheet.
        nav.controller.popBackStack()
        assertEquals("PolishInstrumentsGroupBottomSheet", nav.navigate(HomeFragmentDirections.toActionF()).screen)
    }

    @Test
    fun `the bottom bar's tabs and the more menu's rows open their screens`() {
        val nav = AppNavigation().toMain()
        // As the bottom bar navigates: popping up to the back stack's first entry.
        fun tab(id: Int) = nav.controller.navigate(
            ActionOnlyNavDirections(id),
            NavOptions.Builder().setPopUpTo(nav.controller.currentBackStack.value.first().destination.id, true).build()
        ).let { nav.screen }
        // Because tab pops inclusively up to the back stack's first entry, each switch replaces
        // the previous tab's stack instead of being pushed on top of it. MoreDirection's actionId
        // is passed here as a raw id.
        assertEquals("NewsListFragment", tab(NavigationCenterR.id.B))
        assertEquals("MoreFragment", tab(MoreDirection.actionId))
        assertEquals("HomeFragment", tab(NavigationCenterR.id.toHome))

        // Each More row is opened after a fresh MoreDirection navigation, so every check starts
        // from the More screen rather than from the row opened before it.
        nav.navigate(MoreDirection)
        assertEquals("NewsListFragment", nav.navigate(NewsListDirection(NewsDisplayMode.INDEPENDENT_FRAGMENT)).screen)
        // News details are reached by deep link: the direction's deepLinkRequest goes straight to
        // the controller, so no action id is involved, and nav.screen is read afterwards instead
        // of from a navigate result.
        nav.controller.navigate(NewsDetailsDirection(newsKey = "k1").deepLinkRequest)
        assertEquals("NewsDetailsFragment", nav.screen)
        // The key passed to NewsDetailsDirection must arrive as the string argument newsKey in the
        // current entry's bundle.
        assertEquals("k1", nav.controller.currentBackStackEntry?.arguments?.getString("newsKey"))

        nav.navigate(MoreDirection)
        // The developer and feature-flag directions are built by their navigation classes at the
        // moment of the call, and each is opened from the More screen.
        assertEquals("DeveloperFragment", nav.navigate(DeveloperNavigation().getDeveloperDirections()).screen)
        nav.navigate(MoreDirection)
        assertEquals("FeatureFragment", nav.navigate(FeatureFlagsNavigation().getFeatureFlagsDirections()).screen)
        nav.navigate(MoreDirection)
        assertEquals("SettingsFragment", nav.navigate(SettingsDirection()).screen)
        assertEquals("SelectLanguageFragment", nav.navigate(SettingsFragmentDirections.actionToLanguage()).screen)
        // Popping the language screen leaves SettingsFragment current, so the stocks-summary
        // action is resolved from settings.
        nav.controller.popBackStack()
        assertEquals("StocksSummaryFragment", nav.navigate(SettingsFragmentDirections.actionToStocksSummary()).screen)
    }

    @Test
    fun `refer a friend and give a share lead through their flows`() {
        val nav = AppNavigation().toMain()
        // The refer-a-friend landing is entered through its deep-link object, and each following
        // action is taken from the screen the previous step reached.
        assertEquals("LandingFragment", nav.navigate(ReferFriendLandingDeeplink).screen)
        assertEquals("InvitesFragment", nav.navigate(LandingFragmentDirections.actionToInvites()).screen)
        // getInvitesAction is expected to lead on to MainViewFragment, not back to the landing.
        assertEquals("MainViewFragment", nav.navigate(InvitesFragmentDirections.getInvitesAction()).screen)
        assertEquals("ShareBottomSheet", nav.navigate(ShareBottomSheetDirection(ShareLinkData("link", "text"))).screen)

        // ReferFriendRewardDirection opens LandingFragment rather than the reward screen, and the
        // wanted target travels in the landing's arguments.
        nav.navigate(HomeDirection).navigate(ReferFriendRewardDirection)
        assertEquals("LandingFragment", nav.screen)
        // The two !! make the test fail with a NullPointerException if there is no current entry
        // or it carries no arguments; otherwise redirectTo must read back as REWARD.
        val args = LandingFragmentArgs.fromBundle(nav.controller.currentBackStackEntry!!.arguments!!)
        assertEquals(ReferFriendDirections.REWARD, args.redirectTo)
        // The reward screen itself is reached only through the landing's own actionToReward
        // action.
        assertEquals("RewardFragment", nav.navigate(LandingFragmentDirections.actionToReward()).screen)
        assertEquals("MainViewFragment", nav.navigate(RewardFragmentDirections.rewardAction()).screen)

        nav.navigate(MoreDirection)
        // The give-a-share landing is also named LandingFragment, so the screen name alone does
        // not tell the two flows apart. The GiveShareLandingDirections alias keeps its directions
        // apart from refer-a-friend's LandingFragmentDirections.
        assertEquals("LandingFragment", nav.navigate(SendGiftLandingDirection.createDirections()).screen)
        assertEquals("LandingBottomSheet", nav.navigate(LandingBottomSheetDirection()).screen)
        // Popping the sheet returns to the give-a-share landing, whose toFaq action is used next.
        nav.controller.popBackStack()
        assertEquals("FaqFragment", nav.navigate(GiveShareLandingDirections.toFaq()).screen)
    }

    @Test
    fun `the social entries pass the proxy on to registration, the search and profiles`() {
        val nav = AppNavigation().toMain()
        // The profile entry first lands on SocialProxyFragment. The test then takes the proxy's
        // toProfile action itself, with the same investor id 7 and flag false.
        assertEquals("SocialProxyFragment", nav.navigate(EntrySocialProfileDirection(7L, false)).screen)
        assertEquals("SocialProfileFragment", nav.navigate(SocialProxyFragmentDirections.toProfile(7L, false)).screen)
        // Once the profile is open, no back-stack entry may point at socialProxyFragment, so going
        // back from the profile cannot return to the proxy.
        assertEquals(false, nav.controller.currentBackStack.value.any { it.destination.id == com.pelvonex.xmobile2.R.id.socialProxyFragment })
        // The investor id must reach the profile as a Long under the key investorId.
        assertEquals(7L, nav.controller.currentBackStackEntry?.arguments?.getLong("investorId"))
        // Each sheet is popped right after its check, so the next sheet opens over
        // SocialProfileFragment again.
        assertEquals("TooltipBottomSheet", nav.navigate(TooltipBottomSheetDirection(1, 2, 3)).screen)
        nav.controller.popBackStack()
        assertEquals("EditProfileBottomSheet", nav.navigate(EditProfileBottomSheetDirection("me", AvatarType.AvatarEmpty)).screen)
        nav.controller.popBackStack()
        assertEquals("MyProfileGoPublicBottomSheet",
            nav.navigate(MyProfileGoPublicBottomSheetDirection(MakeProfilePublicBottomSheetLocation.MY_SOCIAL_PROFILE)).screen)

        // From home, the sorting sheet is opened for the LEADERS location and popped before the
        // search entry.
        nav.navigate(HomeDirection)
        assertEquals("InvestorSortingBottomSheet", nav.navigate(SortingBottomSheetDirection(InvestorSortingLocation.LEADERS)).screen)
        nav.controller.popBackStack()
        // The search entry also passes through the proxy, and its toLanding action is expected to
        // end on SearchInvestorsFragment.
        nav.navigate(EntrySocialSearchDirection).navigate(SocialProxyFragmentDirections.toLanding())
        assertEquals("SearchInvestorsFragment", nav.screen)
        assertEquals("SocialProfileFragment", nav.navigate(SearchInvestorsFragmentDirections.actionToInvestorProfile(3L, false)).screen)

        nav.navigate(HomeDirection).navigate(EntrySocialRegistrationDirection)
        // The entry data put in by EntrySocialRegistrationDirection is read back from the proxy's
        // arguments under entryData. The cast to SocialEntry fails the test if the parcelable is
        // of another type.
        val entry = nav.controller.currentBackStackEntry!!.arguments!!.getParcelable<android.os.Parcelable>("entryData")!!
        assertEquals("SocialJoinCommunityFragment", nav.navigate(SocialProxyFragmentDirections.toRegistration(entry as com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry)).screen)
        // RefinedSocialEntry.Search is passed here, and the final toActionOnly action is expected
        // to land on SearchInvestorsFragment.
        assertEquals("MakeProfilePublicFragment",
            nav.navigate(SocialJoinCommunityFragmentDirections.toMakeProfilePublic(RefinedSocialEntry.Search)).screen)
        assertEquals("SearchInvestorsFragment", nav.navigate(MakeProfilePublicFragmentDirections.toActionOnly()).screen)
    }
}
