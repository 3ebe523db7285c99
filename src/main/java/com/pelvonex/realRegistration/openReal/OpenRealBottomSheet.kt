/*
 * Shows a bottom sheet with a title, one paragraph and two buttons. Every text is looked up
 * through lokaliseString from a resource id passed as a navigation argument. The primary button
 * records an account-open analytics event with the caller's source, then navigates on through
 * OpenRealFragmentDirection. The secondary button only hides the sheet and records nothing.
 * Arguments are read lazily from the fragment's argument bundle, so they are first parsed when the
 * composable renders.
 */
package com.pelvonex.realRegistration.openReal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.navigationCenter.navigation.ui.direction.onboarding.OpenRealFragmentDirection
import com.pelvonex.realRegistration.openReal.analytics.IOpenRealAnalytics
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class OpenRealBottomSheet : Hilt_OpenRealBottomSheet() {

    /**
     * Hilt fills this in when the fragment is attached, before any click handler can run.
     */
    @Inject
    lateinit var analytics: IOpenRealAnalytics

    /**
     * navArgs parses the arguments through OpenRealBottomSheetArgs.fromBundle, which throws if any
     * of the five keys is missing. The sheet therefore has to be opened through
     * OpenRealBottomSheetDirection or with an equivalent bundle.
     */
    private val args by navArgs<OpenRealBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        // In the primary click, tracking runs before handleNavigationEvent, so the event is sent
        // before the sheet navigates away. The close button passes requestHide by reference.
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(args.titleId),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = lokaliseString(args.descriptionId),
                    ),
                ),
                buttons = PopupTextButtons.More(
                    data = persistentListOf(
                        ButtonsArrangementData(
                            text = lokaliseString(args.openRealActionTextId),
                            onClick = {
                                analytics.trackAccountOpen(args.source)
                                handleNavigationEvent(
                                    OpenRealFragmentDirection
                                )
                            },
                            style = ButtonNew.Style.PRIMARY,
                        ),
                        ButtonsArrangementData(
                            text = lokaliseString(args.closeActionTextId),
                            onClick = ::requestHide,
                            style = ButtonNew.Style.SECONDARY,
                        )
                    )
                )
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
