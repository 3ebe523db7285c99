package com.pelvonex.social

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.pelvonex.social.navigation.EntrySocialSearchDirection
import com.pelvonex.social.ui.leaderboard.leaders.search.SearchInvestorsEvent
import com.pelvonex.social.ui.leaderboard.leaders.search.SearchInvestorsViewModel
import com.pelvonex.social.ui.profile.investorprofile.FollowProfileState
import com.pelvonex.social.ui.profile.investorprofile.InvestorProfileViewModel
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEvent
import com.pelvonex.social.ui.profile.myprofile.MyProfileViewModel
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEvent
import com.pelvonex.social.ui.profile.myprofile.editprofilepopup.EditProfilePopupEvent
import com.pelvonex.social.ui.profile.myprofile.editprofilepopup.EditProfilePopupViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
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
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * The social jobs in the running app, signed in as a local-server user who is a public investor (carl_fx):
 * searching investors, another investor's profile and following them, and editing the own profile.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class SocialJobsFromStartTest {

    @Test
    fun `an investor searches investors, follows one and renames the own profile`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        val other = data.users.first { it.login == "anna.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // Social (copy trading) is switched on remotely.
            val features = mapOf("feature_welcome_screen" to false, "feature_copy_trading" to true)
            val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + features)
            start.await { settings.takeIf { it.isComplete } }

            // Search investors: the social graph's search entry passes the proxy (social available, carl registered)
            // to the search page, which finds the other public investor by part of the name.
            root.navigateTo(EntrySocialSearchDirection)
            start.await { start.screen(root)?.takeIf { it == "SearchInvestorsFragment" } }
            val search = start.await { viewModel<SearchInvestorsViewModel>(root) }
            search.onNewEvent(SearchInvestorsEvent.OnInputChange(other.investorName.substring(0, 4)))
            val found = start.await { search.stateLiveData.value?.investorsList?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(other.investorName), found.map { it.username })

            // An investor's profile and follow: the found investor's profile shows the name; following is kept.
            search.onNewEvent(SearchInvestorsEvent.OnInvestorClick(found.single().investorId, false))
            start.await { start.screen(root)?.takeIf { it == "SocialProfileFragment" } }
            val profile = start.await { viewModel<InvestorProfileViewModel>(root) }
            start.await { profile.stateLiveData.value?.topBarState?.takeIf { it.userName == other.investorName } }
            assertTrue(!profile.stateLiveData.value!!.topBarState.followState.isFollowed())
            profile.onNewEvent(SocialProfileEvent.OnToggleFollow)
            start.await { profile.stateLiveData.value?.topBarState?.followState?.takeIf { it is FollowProfileState.Stable && it.isFollowed() } }

            // Edit my profile: the own profile (the social entry for my profile), its edit sheet renames the investor,
            // and the profile shows the name the server now keeps.
            root.navigateTo(EntrySocialProfileDirection(null, true))
            val mine = start.await {
                viewModel<MyProfileViewModel>(root)?.takeIf { it.stateLiveData.value?.topBarState?.userName == user.investorName }
            }
            mine.onNewEvent(SocialMyProfileEvent.OnEditProfileClick)
            val edit = start.await { viewModel<EditProfilePopupViewModel>(root) }
            start.await { edit.stateLiveData.value?.takeIf { it.username == user.investorName } }
            // The name is typed into the sheet's field (its Compose text field), then saved.
            val field = start.await { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::textField) }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("CarlTrades"))
            start.await { edit.stateLiveData.value?.takeIf { it.username == "CarlTrades" && it.isSaveButtonEnabled } }
            edit.onEvent(EditProfilePopupEvent.OnSaveClick)
            start.await { viewModel<MyProfileViewModel>(root)?.stateLiveData?.value?.topBarState?.takeIf { it.userName == "CarlTrades" } }
        }
    }

    /** A view model of class [T] held by any shown fragment of the root (or the root itself), once made. */
    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? {
        return (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T
    }

    private fun textField(view: View): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        return (view as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textField(group.getChildAt(it)) } }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
