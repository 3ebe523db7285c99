/*
 * Shows a title and formatted text taken from navigation arguments in TextDisplayScreen, and turns
 * the screen's back callback into a Back navigation event.
 */
package com.pelvonex.eWallet.ui.textDisplay

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TextDisplayFragment : Hilt_TextDisplayFragment() {

    override val featureKey = FeatureKey.EWALLET

    /**
     * Built lazily from the fragment's arguments bundle on first read, which happens inside
     * FragmentView.
     */
    private val args by navArgs<TextDisplayFragmentArgs>()

    @Composable
    override fun FragmentView() {
        TextDisplayScreen(
            topBarText = args.topBarText,
            displayFormattedText = args.displayFormattedText,
            onBackClick = { handleNavigationEvent(Back) }
        )
    }
}
