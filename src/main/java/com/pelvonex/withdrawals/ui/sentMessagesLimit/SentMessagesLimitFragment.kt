/*
 * Shows a full-screen error status page with a localized title, description and button label,
 * whose one button goes back to the previous destination. The Scaffold paints the primary
 * background token and passes its inner padding to StatusPage. The generated Hilt base class
 * supplies the FragmentView hook and handleNavigationEvent.
 */
package com.pelvonex.withdrawals.ui.sentMessagesLimit

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SentMessagesLimitFragment : Hilt_SentMessagesLimitFragment() {
    /**
     * Tags this screen with the WITHDRAWALS feature key that the base class requires.
     */
    override val featureKey: FeatureKey = FeatureKey.WITHDRAWALS

    @Composable
    override fun FragmentView() {
        Scaffold(
            containerColor = AppTheme.tokensNew.background.primary,
            content = {
                val title = lokaliseString(R.string.k50)
                val message = lokaliseString(R.string.j50)
                val buttonTitle = lokaliseString(R.string.l50)
                StatusPage(
                    state =
                        StatusPageViewState.Error(
                            title = title,
                            description = message,
                            buttonText = buttonTitle,
                            onButtonClick = {
                                handleNavigationEvent(Back)
                            },
                        ),
                    paddingValues = it,
                )
            },
        )
    }
}
