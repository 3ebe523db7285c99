/*
 * Shows one fixed error screen for the retirement flow, with no state or view model of its own. It
 * is made of a back top bar and a centered error item using generic error texts. Back pops this
 * fragment off the navigation back stack, returning to the screen that opened it.
 */
package com.pelvonex.retirement.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.fragment.findNavController
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import com.pelvonex.localizations.R as Localizations

/**
 * The retirement flow's error screen: the generic error item under a back top bar; back pops it.
 */
@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    /**
     * Tags this screen with the retirement feature key.
     */
    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    @Composable
    override fun FragmentView() {
        // The box is padded by the scaffold's insets, so the error item is centered in the space
        // below the top bar.
        Scaffold(
            topBar = {
                TopBarWithBackButton(
                    onBackClick = { findNavController().popBackStack() },
                    testTag = "RetirementErrorTopBar",
                )
            },
            containerColor = AppTheme.tokensNew.background.primary,
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // The item shrinks from size L to M on small screens. Its description is resolved
                // and passed through simple() before display.
                StateItem(
                    title = lokaliseString(Localizations.string.MTERR_ERROR_TITLE),
                    description = lokaliseString(Localizations.string.MTERR_ERROR_DOWNLOAD).simple(),
                    graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(R.drawable.illustration_error)),
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .testTag("RetirementErrorStateItem"),
                    size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                )
            }
        }
    }
}
