/*
 * A Hilt-injected bottom sheet lets the user make their profile public. It builds its view model
 * through a saved-state factory that hands the navigation argument location to an injected
 * factory. The Compose content draws the popup from the view model's state LiveData and sends user
 * events back to handleEvent. One-shot effects are turned into a toast, a sheet hide or an info
 * alert, with a callback that clears the effect. Navigation events are observed once the view has
 * been created.
 */
package com.pelvonex.social.ui.gopublicpopup

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.localizations.R
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyProfileGoPublicBottomSheet : Hilt_MyProfileGoPublicBottomSheet() {

    @Inject
    lateinit var myProfileMakeProfilePublicFactory: MyProfileMakeProfilePublicPopupViewModel.IMyProfileMakeProfilePublicPopupViewModelFactory

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    private val navArgs: MyProfileGoPublicBottomSheetArgs by navArgs()

    /**
     * The factory ignores key, modelClass and handle, so the unchecked cast holds only while this
     * delegate requests MyProfileMakeProfilePublicPopupViewModel; navArgs is read inside create,
     * so arguments must be set before viewModel is first used.
     */
    private val viewModel: MyProfileMakeProfilePublicPopupViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = myProfileMakeProfilePublicFactory.create(navArgs.location) as T
            }
        }
    )

    /**
     * Lazy, so requireActivity runs on first use, after the fragment is attached, instead of at
     * construction, when it would throw.
     */
    private val alertPresenter: IAlertPresenter by lazy {
        alertPresenterFactory.create(requireActivity())
    }

    private fun showToast() =
        Toast.makeText(requireContext(), R.string.profile_public_success, Toast.LENGTH_LONG).show()

    override fun dismiss() {
        // Hidden and HalfExpanded dismiss at once; Expanded pops the back stack synchronously and
        // posts the dismiss to the view's queue, so it is skipped when view is null.
        when (sheetValue) {
            ModalBottomSheetValue.Hidden,
            ModalBottomSheetValue.HalfExpanded -> super.dismiss()
            ModalBottomSheetValue.Expanded -> {
                // Pop the back stack first, then dismiss once the view has handled it
                fragmentManager?.popBackStackImmediate()
                view?.post { super.dismiss() }
            }
        }
    }

    @Composable
    override fun BottomSheetView() {
        // effectState is null until an effect arrives, while the state falls back to initialState
        // so the first frame has data.
        val effectState by viewModel.getEffects().observeAsState()
        val stateLiveData by viewModel.stateLiveData.observeAsState(
            initial = viewModel.initialState
        )
        // Built during composition so the alert callback captures a ready message.
        val generalError = buildGeneralErrorMessage()

        MakeMyProfilePublicPopup(
            stateLiveData,
            viewModel::handleEvent
        )
        MyProfileGoPublicBottomSheetContent(
            effect = effectState,
            showSuccessMessage = { showToast() },
            onFinish = { requestHide() },
            showErrorMessage = { alertPresenter.showInfoAlert(generalError) },
            clearEffect = { viewModel.clearEffects() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationEvent)
    }
}
