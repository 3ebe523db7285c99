/*
 * Shows the app update popup in a bottom sheet and forwards its button clicks to
 * AppUpdatePopupViewModel as events. The sheet watches the view model's effects as Compose state
 * and hides itself when the close effect arrives. Navigation requests are observed from
 * onViewCreated.
 */
package com.pelvonex.portfolio.ui.appUpdate

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppUpdateBottomSheet : Hilt_AppUpdateBottomSheet() {

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the sheet does.
     */
    private val viewModel by viewModels<AppUpdatePopupViewModel>()

    @Composable
    override fun BottomSheetView() {
        // No initial value is given, so the state is null until the first effect is emitted, and
        // handleEffect ignores null.
        val effect = viewModel.getEffects().observeAsState()

        AppUpdatePopup(
            onContinueClick = {
                viewModel.onEvent(AppUpdatePopupEvent.OnContinueClick)
            },
            onCancelClick = {
                viewModel.onEvent(AppUpdatePopupEvent.OnCancelClick)
            }
        )
        handleEffect(effect.value as AppUpdatePopupEffect?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationEvent)
    }

    private fun handleEffect(effect: AppUpdatePopupEffect?) {
        when (effect) {
            AppUpdatePopupEffect.CloseAppUpdateBottomSheet -> requestHide()
            null -> {
                // Do nothing
            }
        }
    }
}
