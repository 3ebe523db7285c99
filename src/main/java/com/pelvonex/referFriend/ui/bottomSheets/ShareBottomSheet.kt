/*
 * Shows a bottom sheet that shares a link received through navigation arguments. The view model is
 * built from those arguments by an injected factory, and the Compose content observes its state
 * and effects. UI events go to the view model's onNewEvent. When a share effect arrives, the
 * state's shareOption decides the outcome: the link is copied to the clipboard with a toast, or
 * the state's intent opens in the system chooser.
 */
package com.pelvonex.referFriend.ui.bottomSheets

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
import com.pelvonex.referFriend.R
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareOptionType
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareBottomSheet : Hilt_ShareBottomSheet() {
    private val args: ShareBottomSheetArgs by navArgs()
    /**
     * The view model is created lazily on first access. By then the navigation arguments are set
     * and the injected factory is available. The factory's key, class and handle parameters are
     * ignored, and the unchecked cast assumes the requested class is the one the factory builds.
     */
    private val viewModel: ShareBottomSheetViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                shareBottomSheetFactory.create(shareLinkData = args.shareLinkData) as T
        }
    }

    /**
     * Must be injected before viewModel is first read, because the factory lambda calls it.
     */
    @Inject
    lateinit var shareBottomSheetFactory: ShareBottomSheetViewModel.IShareBottomSheetViewModel

    @Composable
    override fun BottomSheetView() {
        // Passing initialState means the state is never null, even before the first emission.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        // Stays null until an effect is emitted. The safe cast below also turns any other effect
        // type into null.
        val effects by viewModel.getEffects().observeAsState()
        val clipboardManager = LocalClipboardManager.current

        ShareBottomSheetView(
            title = lokaliseString(com.pelvonex.localizations.R.string.FE),
            iconRes = R.drawable.e,
            onNewEvent = viewModel::onNewEvent,
            onCloseClick = { requestHide() },
        )

        // The share lambda reads the state when the effect is handled, so it uses the latest
        // intent and option.
        HandleSharePopupEffect(
            effect = effects as? ShareBottomSheetEffect,
            onDismiss = { requestHide() },
            showGeneralErrorAlerter = {},
            share = { showShareOptions(clipboardManager, state.intent, state.shareOption) },
            onClearEffect = viewModel::clearEffects,
        )
    }

    private fun showShareOptions(clipboardManager: ClipboardManager, intent: Intent?, shareOption: ShareOptionType?) {
        // Only COPY_LINK copies the link. Every other value, including null, goes to the chooser.
        when (shareOption) {
            ShareOptionType.COPY_LINK -> copyLinkToClipboard(clipboardManager)
            else -> {
                val shareIntent = Intent.createChooser(intent, stringFormatter.getString(com.pelvonex.localizations.R.string.ZS))
                startActivity(shareIntent)
            }
        }
    }

    private fun copyLinkToClipboard(clipboardManager: ClipboardManager) {
        // The copied text comes from the navigation arguments, not from the view model state.
        val clip = args.shareLinkData.link
        clipboardManager.setText(AnnotatedString(clip))
        Toast.makeText(requireContext(), com.pelvonex.localizations.R.string.HS, Toast.LENGTH_SHORT).show()
    }
}
