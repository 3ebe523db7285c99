/*
 * Holds fixed composable lambdas, grouped by component, that render RewardBox, RewardCard and
 * RewardScreen with hard-coded sample inputs. Each lambda is a val, so it is built once when its
 * object is first used and then reused. The RewardScreen group covers Loading, Error, NoReward and
 * two Content variants, each with a no-op event handler.
 */
package com.pelvonex.referFriend.ui.reward

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R as LR
import com.pelvonex.referFriend.R
import com.pelvonex.referFriend.domain.model.reward.Reward
import com.pelvonex.referFriend.domain.model.reward.RewardStatus
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

internal object ComposableSingletons {

    internal object RewardBoxLambdas {

        val rewardBoxLambda: @Composable () -> Unit = {
            RewardBox(null)
        }

        /**
         * Ignores the Failure argument and always draws the local fallback drawable.
         */
        val failureImageLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
            Image(image = R.drawable.reward_image_fallback.unwrapResId())
        }

    }

    internal object RewardCardLambdas {

        val rewardCardLambda: @Composable () -> Unit = {
            RewardCard(
                title = lokaliseString(LR.string.reward_card_title),
                description = lokaliseStringWithData(LR.string.reward_card_subtitle, mapOf("name" to "facebook", "value" to "\$10")),
                pictureUrl = null)
        }
    }

    internal object RewardScreenLambdas {

        val loadingLambda: @Composable () -> Unit = {
            RewardScreen(state = RewardState.Loading, onEvent = {})
        }

        val errorLambda: @Composable () -> Unit = {
            RewardScreen(state = RewardState.Error(Throwable()), onEvent = {})
        }

        val noRewardLambda: @Composable () -> Unit = {
            RewardScreen(state = RewardState.NoReward, onEvent = {})
        }

        val acceptedRewardLambda: @Composable () -> Unit = {
            RewardScreen(state = RewardState.Content(
                Reward("Facebook", "$10", true,
                    RewardStatus.ACCEPTED, null)), onEvent = {})
        }

        /**
         * Differs from acceptedRewardLambda only in the third Reward argument, false instead of
         * true; the status stays ACCEPTED.
         */
        val unacceptedRewardLambda: @Composable () -> Unit = {
            RewardScreen(state = RewardState.Content(
                Reward("Facebook", "$10", false,
                    RewardStatus.ACCEPTED, null)), onEvent = {})
        }
    }
}
