package com.pelvonex.referFriend

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.referFriend.domain.model.reward.Reward
import com.pelvonex.referFriend.domain.model.reward.RewardStatus
import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository
import com.pelvonex.referFriend.domain.useCase.reward.GetReferFriendReward
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.referFriend.ui.reward.RewardState
import com.pelvonex.referFriend.ui.reward.RewardViewModel
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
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

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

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
        assertEquals(listOf("trackAlreadyCollectedReward", "trackAlreadyCollectedReward"), tracked)

        val accepted = shown(RewardStatus.ACCEPTED, tracked)
        assertEquals(RewardStatus.ACCEPTED, (accepted as RewardState.Content).content.status)
        assertEquals(2, tracked.size)
    }
}
