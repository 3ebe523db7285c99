package com.pelvonex.social

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.pelvonex.social.ui.leaderboard.leaders.search.SearchInvestorsViewModel
import com.pelvonex.social.ui.profile.investorprofile.FollowProfileState
import com.pelvonex.social.ui.profile.investorprofile.InvestorProfileViewModel
import com.pelvonex.social.ui.profile.myprofile.MyProfileViewModel
import com.pelvonex.social.ui.profile.myprofile.editprofilepopup.EditProfilePopupViewModel
import com.pelvonex.more.databinding.MoreFragmentBinding
import com.pelvonex.referFriend.ui.bottomSheets.ShareBottomSheetArgs
import com.pelvonex.referFriend.ui.invites.InvitesState
import com.pelvonex.referFriend.ui.invites.InvitesViewModel
import com.pelvonex.onboarding.click
import com.pelvonex.onboarding.composeNodes
import com.pelvonex.onboarding.type
import com.pelvonex.onboarding.views
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The social jobs in the running app, signed in as a local-server user with a real account who is not yet an
 * investor (fay.local): joining the community and making the profile public, searching investors, another
 * investor's profile and following them, editing the own profile and switching its visibility; then inviting
 * friends with the server's referral link, the invitations and the reward; the give-a-share landing from More.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class SocialJobsFromStartTest {

    @Test
    fun `a user joins the community, goes public, searches investors, follows one and edits the own profile`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "fay.local" }
        val other = data.users.first { it.login == "anna.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // Social (copy trading), its make-public page after joining, refer-a-friend (whose availability the
            // sign-in's synchronization asks the server for) and give-a-share are switched on remotely.
            val root = start.toMain(server, user, mapOf("feature_copy_trading" to true,
                "social_make_my_profile_public_screen_available" to true, "feature_refer_friend" to true, "feature_give_share" to true,
                // More's My profile row (with social on for the account).
                "social_my_profile_available" to true,
                // The leaders page's "Search investors".
                "social_search_bar_available" to true))

            // Join the community: the own profile's entry (the social entry for my profile) passes the proxy, which
            // finds fay not yet registered and opens the join screen; the name typed and Join tapped register her
            // on the server, whose make-public page then makes the profile public, and the own profile opens with
            // the server's name and visibility.
            more(root, start)
            shown(root, start, "My profile")
            start.await { start.screen(root)?.takeIf { it == "SocialJoinCommunityFragment" } }
            val join = start.resumed(root, "SocialJoinCommunityFragment").requireView()
            start.await { type(join, "FayInvests", "Username") }
            start.await { click(join, "Join") }
            start.await { start.screen(root)?.takeIf { it == "MakeProfilePublicFragment" } }
            start.await { click(start.resumed(root, "MakeProfilePublicFragment").requireView(), "Make my profile public") }
            start.await { start.screen(root)?.takeIf { it == "SocialProfileFragment" } }
            start.await {
                viewModel<MyProfileViewModel>(root)?.stateLiveData?.value
                    ?.takeIf { it.topBarState.userName == "FayInvests" && it.isProfilePublic && it.isVisibilityToggleActive }
            }

            // Make the profile private and public again: the toggle beside "Public profile" sends each change to
            // the server, and the profile shows the visibility the server's details then give.
            for (public in listOf(false, true)) {
                start.await { toggle(start.resumed(root, "SocialProfileFragment").requireView()) }
                start.await {
                    viewModel<MyProfileViewModel>(root)?.stateLiveData?.value
                        ?.takeIf { it.isProfilePublic == public && it.isVisibilityToggleActive }
                }
            }

            // Search investors: the market watch's Social tab shows the leaderboard (fay is not whitelisted), whose leaders
            // page's "Search investors" (with the remote social_search_bar_available on) passes the proxy (social available,
            // fay registered) to the search page, which finds the other public investor by part of the name.
            start.toMarketWatch(root)
            start.await {
                views(root.window.decorView).filterIsInstance<com.google.android.material.tabs.TabLayout>()
                    .firstNotNullOfOrNull { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text?.toString() == "Social" } }
            }.view.performClick()
            start.await { start.click("Search investors") }
            start.await { start.screen(root)?.takeIf { it == "SearchInvestorsFragment" } }
            val search = start.await { viewModel<SearchInvestorsViewModel>(root) }
            val page = start.resumed(root, "SearchInvestorsFragment").requireView()
            start.await { type(page, other.investorName.substring(0, 4), "Search investors") }
            val found = start.await { search.stateLiveData.value?.investorsList?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(other.investorName), found.map { it.username })

            // An investor's profile and follow: the found investor's profile shows the name; following is kept.
            start.await { click(page, found.single().username) }
            start.await { start.screen(root)?.takeIf { it == "SocialProfileFragment" } }
            val profile = start.await { viewModel<InvestorProfileViewModel>(root) }
            start.await { profile.stateLiveData.value?.topBarState?.takeIf { it.userName == other.investorName } }
            assertTrue(!profile.stateLiveData.value!!.topBarState.followState.isFollowed())
            start.await { click(start.resumed(root, "SocialProfileFragment").requireView(), "Follow") }
            start.await { profile.stateLiveData.value?.topBarState?.followState?.takeIf { it is FollowProfileState.Stable && it.isFollowed() } }

            // Edit my profile: the own profile (the social entry for my profile), its edit sheet renames the investor,
            // and the profile shows the name the server now keeps.
            more(root, start)
            shown(root, start, "My profile")
            start.await {
                viewModel<MyProfileViewModel>(root)?.takeIf { it.stateLiveData.value?.topBarState?.userName == "FayInvests" }
            }
            start.await { click(start.resumed(root, "SocialProfileFragment").requireView(), "Edit profile") }
            val edit = start.await { viewModel<EditProfilePopupViewModel>(root) }
            start.await { edit.stateLiveData.value?.takeIf { it.username == "FayInvests" } }
            // The name is typed into the sheet's Username field, then saved by its Save.
            val editSheet = start.await { ShadowDialog.getLatestDialog()?.window?.decorView }
            start.await { type(editSheet, "FayTrades", "Username") }
            start.await { edit.stateLiveData.value?.takeIf { it.username == "FayTrades" && it.isSaveButtonEnabled } }
            start.await { click(editSheet, "Save") }
            start.await { viewModel<MyProfileViewModel>(root)?.stateLiveData?.value?.topBarState?.takeIf { it.userName == "FayTrades" } }

            // Invite friends: More's invite-friends row (shown while the server's promotion is open to fay, a Polish
            // client) opens the refer-a-friend landing; its header leads to the invitation, whose invite button fetches
            // the server's referral link into the share sheet. (Its options are not clicked: the sheet's Compose
            // content is not found under the fragment's view here; see the README.)
            more(root, start)
            val more = views(start.resumed(root, "MoreFragment").requireView())
                .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? MoreFragmentBinding }
            start.await { more.eighthItem.root.takeIf { it.visibility == View.VISIBLE } }.performClick()
            start.await { start.screen(root)?.takeIf { it == "LandingFragment" } }
            start.await { click(start.resumed(root, "LandingFragment").requireView(), "Invite friends and earn rewards") }
            start.await { start.screen(root)?.takeIf { it == "MainViewFragment" } }
            start.await { click(start.resumed(root, "MainViewFragment").requireView(), "Invite a friend") }
            val sheet = start.resumed(root, "ShareBottomSheet")
            assertEquals(data.referral.linkBase + user.userId, ShareBottomSheetArgs.fromBundle(sheet.requireArguments()).shareLinkData.link)
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "MainViewFragment" }?.takeIf { !sheet.isAdded } }

            // Invitations: back on the landing, Your invites shows the friends the server holds for fay.
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "LandingFragment" } }
            start.await { click(start.resumed(root, "LandingFragment").requireView(), "Your invites") }
            start.await { start.screen(root)?.takeIf { it == "InvitesFragment" } }
            val invites = start.state(start.resumed(root, "InvitesFragment"), InvitesViewModel::class.java) { (it as? InvitesState.Content)?.invites }
            assertEquals(user.invitations.map { it.name }.sorted(),
                (invites.processingBeneficiaries + invites.completedBeneficiaries).map { it.name }.sorted())

            // The reward: the landing's waiting reward (a friend is done) opens the reward page, whose fetch collects
            // the server's reward share onto fay's real account.
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "LandingFragment" } }
            start.await { click(start.resumed(root, "LandingFragment").requireView(), "Rewards waiting for you") }
            start.await { start.screen(root)?.takeIf { it == "RewardFragment" } }
            val real = server.market.accountsOf(user).single()
            start.await { synchronized(server.market) { real.positions.map { it.quote.instrument.symbol } }.takeIf { it == listOf(data.referral.rewardSymbol) } }

            // Give a share: More's give-share row (switched on remotely) opens its landing with "Send a gift"; the job
            // stops there, as that button has no action in the tree (see the README).
            more(root, start)
            val menu = views(start.resumed(root, "MoreFragment").requireView())
                .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? MoreFragmentBinding }
            start.await { menu.tenthItem.root.takeIf { it.visibility == View.VISIBLE } }.performClick()
            start.await { start.screen(root)?.takeIf { it == "LandingFragment" } }
            val gift = start.resumed(root, "LandingFragment")
            assertTrue(gift is com.pelvonex.giveShare.ui.landing.LandingFragment)
            start.await { composeNodes(gift.requireView()).firstOrNull { "Send a gift" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() } }
        }
    }

    /** Clicks the shown text [text] as drawn (the view that takes its click: a tab, a More row). */
    private fun shown(root: SingleRootActivity, start: AppStart, text: String) =
        start.await { views(root.window.decorView).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == text && it.isShown } }
            .let { shown -> generateSequence(shown as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()

    /** More, by its tab of the bottom bar (the user goes back to a screen that shows the bar first). */
    private fun more(root: SingleRootActivity, start: AppStart) {
        start.await {
            views(root.window.decorView).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == "More" && it.isShown }
                ?: run { root.onBackPressedDispatcher.onBackPressed(); null }
        }
        shown(root, start, "More")
        start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
    }

    /** A view model of class [T] held by any shown fragment of the root (or the root itself), once made. */
    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? {
        return (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T
    }

    /** Clicks the Compose toggle under [view] (the own profile's visibility switch); null while there is none. */
    private fun toggle(view: View): Unit? =
        composeNodes(view).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch && SemanticsActions.OnClick in it.config }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); Unit }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
