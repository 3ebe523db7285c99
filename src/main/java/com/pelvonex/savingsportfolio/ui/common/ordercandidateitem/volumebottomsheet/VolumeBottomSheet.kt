/*
 * Shows a bottom sheet popup whose title and button text come from localized resources and whose
 * single paragraph is the description passed in through navigation arguments. Hilt injects the
 * analytics tracker. Each time the sheet resumes it records a screen view, and the one close
 * button records a click before dismissing the sheet.
 */
package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class VolumeBottomSheet : Hilt_VolumeBottomSheet() {

    /**
     * Set by Hilt injection; reading it before injection throws, since it is lateinit.
     */
    @Inject
    lateinit var analytics: IVolumeBottomSheetAnalytics

    /**
     * Delegated to the fragment's navigation arguments, which are read lazily on first access,
     * here when the description is composed.
     */
    private val args by navArgs<VolumeBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        // The close handler tracks first and then calls dismiss, so the click event is sent before
        // the sheet goes away.
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.sV),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = args.description,
                    )
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.a5),
                    onClick = {
                        analytics.trackCloseClick()
                        dismiss()
                    }
                )
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume, so returning to the sheet reports another
        // screen view, not only the first showing.
        analytics.trackScreenView()
    }
}
