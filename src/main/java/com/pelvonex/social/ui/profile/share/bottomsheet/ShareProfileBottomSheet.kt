/*
 * Shows a profile-sharing bottom sheet and carries out the share action its view model signals.
 * The view model is built from the navigation arguments (share data and username) through an
 * injected factory wrapped in a saved-state view model factory. The composable view watches the
 * view model's state and one-shot effects. The popup sends its events to the view model, and the
 * effect handler gets callbacks to hide the sheet, show a general error alert, share and clear the
 * effect. Sharing either copies the deeplink to the clipboard with a toast or opens a system
 * chooser for the intent held in state.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.localizations.R
import com.pelvonex.social.ui.profile.share.ShareOption
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareProfileBottomSheet : Hilt_ShareProfileBottomSheet() {

    @Inject
    lateinit var shareProfileBottomSheetFactory: ShareProfileBottomSheetViewModel.IShareProfileBottomSheetViewModel

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    /**
     * Lazy, so requireActivity runs on first use, when the sheet is attached, rather than at
     * construction, where it would throw.
     */
    private val alertsPresenter: IAlertPresenter by lazy {
        alertPresenterFactory.create(requireActivity())
    }

    private val args: ShareProfileBottomSheetArgs by navArgs()

    // Scoped to this sheet; built by the assisted factory from the navigation arguments.
    private val viewModel: ShareProfileBottomSheetViewModel by viewModels {
        // The saved-state handle is not passed on; the view model gets only the share data and
        // username read from the navigation arguments.
        object : AbstractSavedStateViewModelFactory(this@ShareProfileBottomSheet, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The cast holds only because viewModels asks this factory for
                // ShareProfileBottomSheetViewModel alone.
                @Suppress("UNCHECKED_CAST")
                return shareProfileBottomSheetFactory.create(
                    shareProfileData = args.shareProfileData,
                    username = args.shareImageData.username,
                ) as T
            }
        }
    }

    @Composable
    override fun BottomSheetView() {
        // The initial state is used until the LiveData emits, so state is never null here.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        // There is no initial value, so effect is null until one is posted; the safe cast below
        // also turns any other type into null.
        val effect by viewModel.getEffects().observeAsState()
        val errorMessage = buildGeneralErrorMessage()
        val clipboardManager = LocalClipboardManager.current
        ShareProfilePopup(
            shareImageData = args.shareImageData,
            title = formatUsernameMessage(args.shareImageData.username),
            onNewEvent = viewModel::onNewEvent,
        )

        HandleShareProfilePopupEffect(
            effect = effect as? ShareProfileBottomSheetEffect,
            onDismiss = ::requestHide,
            showGeneralErrorAlerter = {
                alertsPresenter.showInfoAlert(errorMessage)
            },
            shareProfile = {
                handleShare(clipboardManager, state.intent, state.shareOption)
            },
            onClearEffect = viewModel::clearEffects,
        )
    }

    private fun copyLinkToClipboard(
        clipboardManager: ClipboardManager,
    ) {
        // The link comes from the navigation arguments, not from view model state.
        clipboardManager.setText(AnnotatedString(args.shareProfileData.deeplink))
        Toast.makeText(
            requireContext(),
            R.string.HS,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The name fills the "username" placeholder of the string resource.
     */
    private fun formatUsernameMessage(investorName: String): String {
        return stringFormatter.getStringWithData(
            R.string.PS,
            mapOf("username" to investorName),
        )
    }

    private fun handleShare(
        clipboardManager: ClipboardManager,
        intent: Intent?,
        shareOption: ShareOption?,
    ) {
        // Any option other than COPY_LINK, including null, goes to the chooser.
        when (shareOption) {
            ShareOption.COPY_LINK -> {
                copyLinkToClipboard(clipboardManager)
            }

            else -> {
                startActivity(
                    Intent.createChooser(
                        intent,
                        stringFormatter.getString(R.string.ZS),
                    ),
                )
            }
        }
    }
}
