/*
 * Turns a picked share option into a share intent held in state, then signals the sheet to share.
 * onNewEvent routes each event. A selected option is tracked and mapped to a ShareDestination
 * built from the assisted ShareLinkData. The option is then stored with its intent and followed by
 * a ShareLink effect, while a close emits CloseBottomSheet.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.referFriend.domain.model.share.ShareDestination
import com.pelvonex.referFriend.domain.useCase.share.GetShareIntentUseCase
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareOptionType
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ShareBottomSheetViewModel @AssistedInject constructor(
    @Assisted private val shareLinkData: ShareLinkData,
    private val analytics: IReferFriendAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val shareIntent: GetShareIntentUseCase
) : BaseMviViewModel<ShareBottomSheetState, ShareBottomSheetEvent, ShareBottomSheetEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "ShareBottomSheetViewModel",
    initialState = ShareBottomSheetState(),
    logger = logger
) {

    private fun handleCloseBottomSheet() {
        emitEffect(ShareBottomSheetEffect.CloseBottomSheet)
    }

    private fun handleOptionSelected(shareOption: ShareOptionType) {
        // Analytics is recorded before the intent is built, for every option including COPY_LINK.
        analytics.trackShare(shareOption)

        // Joins the text and link with a space. For example, text "Join" and link "abc" give "Join
        // abc", while Messenger gets only the link.
        val fullText = "${shareLinkData.text} ${shareLinkData.link}"

        // The when is used as a value, so it must cover every ShareOptionType, and COPY_LINK
        // yields a null intent.
        val intent = when (shareOption) {
            ShareOptionType.COPY_LINK -> null
            ShareOptionType.MESSENGER ->
                shareIntent.createShareIntent(ShareDestination.Messenger(shareLinkData.link))

            ShareOptionType.EMAIL ->
                shareIntent.createShareIntent(ShareDestination.Email(fullText))

            ShareOptionType.WHATSAPP ->
                shareIntent.createShareIntent(ShareDestination.Whatsapp(fullText))

            ShareOptionType.MORE ->
                shareIntent.createShareIntent(ShareDestination.More(fullText))
        }

        updateState {
            it.copy(intent = intent, shareOption = shareOption)
        }

        // Emitted after the state update for every option, including COPY_LINK with its null
        // intent.
        emitEffect(ShareBottomSheetEffect.ShareLink)
    }

    fun onNewEvent(event: ShareBottomSheetEvent) {
        when (event) {
            is ShareBottomSheetEvent.OnOptionSelected -> {
                handleOptionSelected(event.shareOption)
            }

            is ShareBottomSheetEvent.OnCloseBottomSheetClick -> handleCloseBottomSheet()
        }
    }

    /**
     * Only shareLinkData is passed at creation, and the other constructor arguments are injected.
     */
    @AssistedFactory
    interface IShareBottomSheetViewModel {
        fun create(shareLinkData: ShareLinkData): ShareBottomSheetViewModel
    }
}
