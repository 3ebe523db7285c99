/*
 * Runs the reward, main and landing view models of the refer-a-friend screens over real use cases
 * and small repository objects, with proxies for analytics, logging, formatting and PDF opening.
 * The unconfined dispatchers run every view-model coroutine on the test thread, so the state can
 * be read right after an event or after a deferred result is completed. Each test waits for the
 * first state past loading and bounds that wait with a five-second timeout.
 */
package com.pelvonex.referFriend

import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections
import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge
import com.pelvonex.referFriend.domain.model.instructionAndFAQLinks.InstructionAndFAQLinks
import com.pelvonex.referFriend.domain.model.inviteInformation.InviteInformation
import com.pelvonex.referFriend.domain.model.inviteInformation.InvitesAmount
import com.pelvonex.referFriend.domain.model.referralLink.ReferralLink
import com.pelvonex.referFriend.domain.model.referralReward.ReferralReward
import com.pelvonex.referFriend.domain.model.reward.Reward
import com.pelvonex.referFriend.domain.model.reward.RewardStatus
import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository
import com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks.IInstructionAndFAQLinksRepository
import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository
import com.pelvonex.referFriend.domain.repository.referralLink.IReferralLinkRepository
import com.pelvonex.referFriend.domain.repository.referralReward.IReferralRewardRepository
import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository
import com.pelvonex.referFriend.domain.useCase.awaitingRewardsBadge.GetReferFriendAwaitingRewardsBadge
import com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks.GetInstructionAndFAQLinks
import com.pelvonex.referFriend.domain.useCase.inviteInformation.GetInviteInformation
import com.pelvonex.referFriend.domain.useCase.referralLink.GetReferralLink
import com.pelvonex.referFriend.domain.useCase.referralReward.GetReferralReward
import com.pelvonex.referFriend.domain.useCase.reward.GetReferFriendReward
import com.pelvonex.referFriend.exception.FunctionalityTemporaryDisabledException
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.referFriend.ui.landing.LandingState
import com.pelvonex.referFriend.ui.landing.LandingViewModel
import com.pelvonex.referFriend.ui.mainView.MainViewEvent
import com.pelvonex.referFriend.ui.mainView.MainViewState
import com.pelvonex.referFriend.ui.mainView.MainViewViewModel
import com.pelvonex.referFriend.ui.reward.RewardState
import com.pelvonex.referFriend.ui.reward.RewardViewModel
import com.pelvonex.referFriendCommon.badge.MenuMoreBadge
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The reward screen shows a reward only while it can still be collected: a finished or ungranted
 * one shows no reward and counts as already collected.
 */
@RunWith(AppTestRunner::class)
class ReferFriendScreensTest {

    /**
     * A proxy whose methods all call `answer` with the method name and the arguments. A call
     * without arguments passes an empty array, because the proxy gets null in that case.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * Loads a reward with the given status and appends the name of every analytics call to
     * `tracked`, which is shared across calls so the counts add up. It returns the first state
     * that is not `Loading`.
     */
    private fun shown(status: RewardStatus, tracked: MutableList<String>): RewardState = runBlocking {
        val reward = Reward("Facebook", "$10", true, status, null)
        val viewModel = RewardViewModel(
            GetReferFriendReward(object : IReferFriendRewardRepository {
                override suspend fun fetchRewards() = reward
            }),
            fake<IReferFriendAnalytics> { name, _ -> tracked += name; Unit },
            fake<ILogger> { _, _ -> Unit },
            dispatchers,
        )
        withTimeout(5_000) { viewModel.stateFlow.first { it != RewardState.Loading } }
    }

    @Test
    fun `a finished or ungranted reward shows no reward, any other shows the reward`() {
        val tracked = mutableListOf<String>()
        assertEquals(RewardState.NoReward, shown(RewardStatus.FINISHED, tracked))
        assertEquals(RewardState.NoReward, shown(RewardStatus.NO_REWARD_GRANTED, tracked))
        // Each of the two no-reward statuses tracks an already-collected reward once.
        assertEquals(listOf("trackAlreadyCollectedReward", "trackAlreadyCollectedReward"), tracked)

        val accepted = shown(RewardStatus.ACCEPTED, tracked)
        assertEquals(RewardStatus.ACCEPTED, (accepted as RewardState.Content).content.status)
        // An accepted reward adds no analytics call, so the count stays at 2.
        assertEquals(2, tracked.size)
    }

    @Test
    fun `a share link arriving after the screen left content keeps the error and does not crash`() = runBlocking<Unit> {
        // The link stays pending until the test completes it, which lets the screen reach content
        // and receive events before the link exists.
        val link = CompletableDeferred<ReferralLink>()
        val viewModel = MainViewViewModel(
            GetReferralLink(object : IReferralLinkRepository {
                override suspend fun fetchReferralLink() = link.await()
            }),
            GetInviteInformation(object : IInviteInformationRepository {
                // `fetchInviteSummary` throws if called, so this screen must not need it.
                override suspend fun fetchInviteInformation() = InviteInformation("1/5", "$10", "", true)
                override suspend fun fetchInviteSummary(): InvitesAmount = error("unused")
            }),
            GetInstructionAndFAQLinks(object : IInstructionAndFAQLinksRepository {
                // Fetching the instruction links always fails.
                override suspend fun fetchLinks(): InstructionAndFAQLinks = throw IllegalStateException("down")
            }),
            fake<IOpenPdfFileUseCase> { _, _ -> Unit },
            GetReferralReward(object : IReferralRewardRepository {
                override suspend fun fetchReferralReward() = ReferralReward("$10")
            }),
            fake<IStringFormatter> { _, _ -> "share" },
            fake<IReferFriendAnalytics> { _, _ -> Unit },
            fake<ILogger> { _, _ -> Unit },
            dispatchers,
        )
        // Content must appear while the link is still pending.
        withTimeout(5_000) { viewModel.stateFlow.first { it is MainViewState.Content } }
        // A failure inside viewModelScope only reaches the thread's uncaught-exception handler.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Collects failures instead of letting them end the test thread; the previous handler is
        // saved just above.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Sent while the link is still pending.
            viewModel.onNewEvent(MainViewEvent.InviteClick)
            // The failing links fetch is expected to move the screen to `GeneralError`.
            viewModel.onNewEvent(MainViewEvent.NavigateToInstruction)
            // Under the unconfined dispatcher the suspended link request resumes on this thread,
            // inside the `try`, so anything it throws reaches the handler installed above.
            link.complete(ReferralLink("https://example.com/ref"))
        } finally {
            // Restores the handler so that later code on this thread is not affected.
            thread.uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The late link does not replace the error state.
        assertEquals(MainViewState.GeneralError, viewModel.stateFlow.value)
    }

    @Test
    fun `a temporarily disabled feature shows the disabled screen, not the ended promotion`() = runBlocking<Unit> {
        val viewModel = LandingViewModel(
            ReferFriendDirections.NONE,
            GetInstructionAndFAQLinks(object : IInstructionAndFAQLinksRepository {
                override suspend fun fetchLinks(): InstructionAndFAQLinks = error("unused")
            }),
            GetInviteInformation(object : IInviteInformationRepository {
                // The invite information fails with the disabled-feature exception, and the other
                // repositories answer only what the landing screen reads.
                override suspend fun fetchInviteInformation(): InviteInformation = throw FunctionalityTemporaryDisabledException()
                override suspend fun fetchInviteSummary(): InvitesAmount = error("unused")
            }),
            GetReferFriendAwaitingRewardsBadge(object : IBadgeRepository {
                override suspend fun getMenuMoreBadge(): MenuMoreBadge = error("unused")
                override suspend fun getAwaitingRewardsBadge() = AwaitingRewardsBadge(false, 0)
            }),
            fake<IReferFriendAnalytics> { _, _ -> Unit },
            fake<IOpenPdfFileUseCase> { _, _ -> Unit },
            fake<ILogger> { _, _ -> Unit },
            dispatchers,
        )
        val state = withTimeout(5_000) { viewModel.stateFlow.first { it != LandingState.Loading } }
        // The disabled-feature exception is expected to map to its own state.
        assertEquals(LandingState.FunctionalityTemporaryDisabledError, state)
    }
}
