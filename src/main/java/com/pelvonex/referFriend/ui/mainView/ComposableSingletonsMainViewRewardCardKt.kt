/*
 * Keeps two composable lambdas that render MainViewRewardCard with fixed sample arguments. Each
 * lambda is created once, stored in a @JvmField field and handed back unchanged by its getter.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

internal object ComposableSingletonsMainViewRewardCardKt {
    @JvmField
    val rewardCardLambda1: @Composable () -> Unit = {
        MainViewRewardCard(
            lokaliseString(R.string.tE),
            "01.01.1970",
            "0/10",
            "$10",
            com.pelvonex.referFriend.R.drawable.e
        )
    }

    /**
     * Unlike the first lambda, this one passes null as the second argument and uses drawable a, so
     * the card is shown without that value.
     */
    @JvmField
    val rewardCardLambda2: @Composable () -> Unit = {
        MainViewRewardCard(
            lokaliseString(R.string.uE),
            null,
            "0/10",
            "$10",
            com.pelvonex.referFriend.R.drawable.a
        )
    }

    fun getRewardCardLambda1(): @Composable () -> Unit {
        return rewardCardLambda1
    }

    fun getRewardCardLambda2(): @Composable () -> Unit {
        return rewardCardLambda2
    }
}
