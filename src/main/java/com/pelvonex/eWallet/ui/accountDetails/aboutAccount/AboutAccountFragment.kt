/*
 * Hosts the about-account Compose page in a Hilt-injected fragment. It reads the page variant from
 * the navigation arguments and sends the page's back click to the fragment's navigation handler as
 * a Back direction.
 */
package com.pelvonex.eWallet.ui.accountDetails.aboutAccount

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.eWallet.ui.common.screens.aboutAccount.AboutAccountPage
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class AboutAccountFragment : Hilt_AboutAccountFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    /**
     * Parsed lazily on first access. A missing or null variant therefore throws from fromBundle
     * when FragmentView first composes.
     */
    private val navArgs: AboutAccountFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        AboutAccountPage(
            variant = navArgs.aboutAccountVariant,
            onBackClick = { handleNavigationEvent(Back) }
        )
    }
}
