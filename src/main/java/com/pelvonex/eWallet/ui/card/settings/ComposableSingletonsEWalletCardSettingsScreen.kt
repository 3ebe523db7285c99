/*
 * Holds ready-made composable lambdas as fields of a single object, so each lambda is created once
 * and every read returns the same instance. The icon fields each draw one IconNew at size M, two
 * of them tinted with the theme's strong danger color. The screen fields each draw
 * EWalletCardSettingsScreen with a fixed EWalletCardSettingsState, built from a Resource and a
 * RequestState, and an empty lambda as the second argument. This lets each combination of states
 * be shown without live data.
 */
package com.pelvonex.eWallet.ui.card.settings

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.utils.coroutines.Resource

internal object ComposableSingletonsEWalletCardSettingsScreen {
    internal val creditCardIcon: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.CreditCard.icon,
            size = IconNew.Size.M,
        )
    }

    internal val filterIcon: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Filter.icon,
            size = IconNew.Size.M,
        )
    }

    internal val nextIcon: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Next.icon,
            size = IconNew.Size.M,
        )
    }

    internal val safeIcon: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Safe.icon,
            size = IconNew.Size.M,
        )
    }

    /**
     * Draws the same Next icon as nextIcon and nextIconSeven; the three fields differ only by
     * name.
     */
    internal val nextIconFive: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Next.icon,
            size = IconNew.Size.M,
        )
    }

    internal val safeIconSix: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Safe.icon,
            size = IconNew.Size.M,
        )
    }

    internal val nextIconSeven: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Next.icon,
            size = IconNew.Size.M,
        )
    }

    /**
     * The tint is read from AppTheme.tokensNew when the lambda runs, not when the field is
     * created.
     */
    internal val deleteIconTinted: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Delete.icon,
            size = IconNew.Size.M,
            color = AppTheme.tokensNew.danger.strong,
        )
    }

    internal val nextIconTinted: @Composable () -> Unit = {
        IconNew(
            icon = ProfitIcons.Next.icon,
            size = IconNew.Size.M,
            color = AppTheme.tokensNew.danger.strong,
        )
    }


    /**
     * A successful Resource holding true with no request sent, unlike loadingRequestLambda, which
     * holds false while the request is loading.
     */
    internal val successStateLambda: @Composable () -> Unit = {
        EWalletCardSettingsScreen(
            EWalletCardSettingsState(
                Resource.Success(true),
                RequestState.NotSent,
            ),
            {},
        )
    }
    internal val loadingRequestLambda: @Composable () -> Unit = {
        EWalletCardSettingsScreen(
            EWalletCardSettingsState(
                Resource.Success(false),
                RequestState.Loading,
            ),
            {},
        )
    }
    /**
     * The Resource itself is still loading and no request has been sent.
     */
    internal val resourceLoadingLambda: @Composable () -> Unit = {
        EWalletCardSettingsScreen(
            EWalletCardSettingsState(
                Resource.Loading,
                RequestState.NotSent,
            ),
            {},
        )
    }
    /**
     * The error wraps a bare Exception, so it carries no message.
     */
    internal val errorStateLambda: @Composable () -> Unit = {
        EWalletCardSettingsScreen(
            EWalletCardSettingsState(
                Resource.Error(
                    Exception(),
                ),
                RequestState.NotSent,
            ),
            {},
        )
    }

}
