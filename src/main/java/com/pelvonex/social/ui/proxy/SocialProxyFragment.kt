/*
 * Shows a full-screen loader while the view model reports the loading state, and handles the
 * go-back-with-error effect by clearing effects, showing a general error alert and popping the
 * back stack. The view model is built through an assisted factory from the entryData navigation
 * argument. Navigation events from the view model are observed once the view exists, while state
 * and effects are read as Compose state inside FragmentView.
 */
package com.pelvonex.social.ui.proxy

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//region Fragment SocialProxy
@AndroidEntryPoint
class SocialProxyFragment : Hilt_SocialProxyFragment() {

    //region viewModel
    @Inject
    internal lateinit var viewModelFactory: SocialProxyViewModel.ISocialProxyViewModelFactory

    /**
     * Created lazily on first access, so args.entryData is parsed then; a missing or null
     * entryData makes argument parsing throw at that point.
     */
    private val viewModel: SocialProxyViewModel by assistedViewModel {
        viewModelFactory.create(args.entryData)
    }

    override val featureKey: FeatureKey = FeatureKey.SOCIAL
    //endregion viewModel

    //region Args
    private val args: SocialProxyFragmentArgs by navArgs()
    //endregion Args

    @Inject
    internal lateinit var alertPresenterFactory: IAlertPresenterFactory

    /**
     * Lazy, so requireActivity runs only when the first alert is shown, by which time the fragment
     * is attached.
     */
    private val alertPresenter: IAlertPresenter by lazy { alertPresenterFactory.create(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.observeLiveData(viewModel.navigationEvent)
    }

    @Composable
    override fun FragmentView() {
        // The initial state is used until the LiveData emits, so the first composition already has
        // a state to check.
        val viewState by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        // Null until the first emission; the safe cast below skips null and any value that is not
        // a SocialProxyEffect.
        val effect by viewModel.getEffects().observeAsState()

        // Only the loader is drawn here; other states add nothing on screen.
        if (viewState is SocialProxyViewState.Loading) {
            Loader(modifier = Modifier.fillMaxSize())
        }

        // Built during composition and captured by the onAlert lambda, so the alert shows this
        // text.
        val errorMessage = buildGeneralErrorMessage()

        (effect as? SocialProxyEffect)?.let {
            HandleSocialProxyEffect(
                effect = it,
                onBack = { findNavController().popBackStack() },
                onAlert = { alertPresenter.showInfoAlert(errorMessage) },
                onError = viewModel::clearEffects,
            )
        }
    }
}
//endregion Fragment SocialProxy

@Composable
private fun HandleSocialProxyEffect(
    effect: SocialProxyEffect,
    onBack: () -> Unit,
    onAlert: () -> Unit,
    onError: () -> Unit
) {
    // Only GoBackAndShowGeneralErrorAlerter triggers actions; every other effect is ignored.
    when (effect) {
        is SocialProxyEffect.GoBackAndShowGeneralErrorAlerter -> {
            // These calls run directly in composition, not in a side-effect block, so they repeat
            // on any recomposition that still observes this effect.
            onError.invoke()
            onAlert.invoke()
            onBack()
        }
        else -> {}
    }
}
