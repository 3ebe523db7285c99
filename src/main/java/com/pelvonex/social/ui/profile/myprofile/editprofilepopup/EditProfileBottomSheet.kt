/*
 * Shows the edit-profile popup as a bottom sheet driven by a view model that an injected factory
 * builds from the navigation arguments. Its Compose content observes the view model's state and
 * effects as LiveData and sends user events to onEvent. Effects become dismissal or info alerts,
 * and navigation events are observed once the view exists.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.social.utils.avatar.buildAvatarErrorMessage
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EditProfileBottomSheet : Hilt_EditProfileBottomSheet() {

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    /**
     * Built on first use, which only happens inside an alert callback, so requireActivity runs
     * while the sheet is attached.
     */
    private val alertsPresenter: IAlertPresenter by lazy {
        alertPresenterFactory.create(requireActivity())
    }

    private val navArgs: EditProfileBottomSheetArgs by navArgs()

    @Inject
    lateinit var editProfileFactory: EditProfilePopupViewModel.IEditProfilePopupViewModel

    /**
     * create takes the username and avatarType from the navigation arguments and does not read the
     * SavedStateHandle it receives.
     */
    private val viewModel: EditProfilePopupViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = editProfileFactory.create(
                    username = navArgs.username,
                    avatarType = navArgs.avatarType
                ) as T
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        val effect = viewModel.getEffects().observeAsState()
        // initialState is shown until the LiveData emits its first value.
        val state = viewModel.stateLiveData.observeAsState(viewModel.initialState)

        // The messages are resolved here in composition so the alert callbacks below only pass
        // ready values to the presenter.
        val generalErrorMessage = buildGeneralErrorMessage()
        val avatarErrorMessage = buildAvatarErrorMessage()

        EditProfilePopup(
            state = state.value,
            onNewEvent = viewModel::onEvent
        )

        // Effects of any other type reach the handler as null through the safe cast, and
        // clearEffects is passed so a handled effect can be reset.
        HandleEditProfilePopupEffect(
            effect = effect.value as? EditProfilePopupEffect,
            onDismiss = ::dismissBottomSheet,
            showGeneralErrorAlerter = { alertsPresenter.showInfoAlert(generalErrorMessage) },
            showAvatarSizeErrorAlerter = { alertsPresenter.showInfoAlert(avatarErrorMessage) },
            onClearEffect = viewModel::clearEffects
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationEvent)
    }

    private fun dismissBottomSheet() {
        requestHide()
    }
}
