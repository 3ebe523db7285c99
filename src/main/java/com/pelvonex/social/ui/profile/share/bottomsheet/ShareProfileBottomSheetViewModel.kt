/*
 * Turns the share sheet's events into state updates and effects. An assisted factory supplies the
 * profile data and username at runtime, and they seed the initial state. Choosing an option builds
 * a localized subject and message, asks GetShareIntent for an Intent for that destination, stores
 * the intent and option in state, then emits ShareProfile. A close tap only emits CloseBottomSheet
 * and leaves the state unchanged.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.domain.model.shareprofile.intent.ShareDestination
import com.pelvonex.social.domain.usecase.shareprofile.intent.GetShareIntent
import com.pelvonex.social.ui.profile.share.ShareOption
import com.pelvonex.social.ui.profile.share.ShareProfileData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ShareProfileBottomSheetViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    @Assisted private val shareProfileData: ShareProfileData,
    @Assisted private val username: String,
    private val stringFormatter: IStringFormatter,
    private val shareIntent: GetShareIntent,
) : BaseMviViewModel<ShareProfileBottomSheetState, ShareProfileBottomSheetEvent, ShareProfileBottomSheetEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "ShareProfileBottomSheetViewModel",
    initialState = ShareProfileBottomSheetState(username, shareProfileData),
    logger = logger
) {

    private fun closeBottomSheet() {
        emitEffect(ShareProfileBottomSheetEffect.CloseBottomSheet)
    }

    /**
     * Single entry point for the sheet's events; each event type is routed to its own private
     * handler.
     */
    fun onNewEvent(event: ShareProfileBottomSheetEvent) {
        when (event) {
            is ShareProfileBottomSheetEvent.OnOptionSelected -> onOptionSelected(event.shareOption)
            is ShareProfileBottomSheetEvent.OnCloseBottomSheetClick -> closeBottomSheet()
        }
    }

    private fun onOptionSelected(shareOption: ShareOption) {
        // The subject is passed only to the email destination; the message is built for every
        // option but used only by email, WhatsApp and More.
        val subject = stringFormatter.getString(com.pelvonex.localizations.R.string.share_profile_subject)
        // The message fills the "username" and "link" placeholders from the current state, so the
        // deeplink text shown is the one held in state.
        val shareText = stringFormatter.getStringWithData(
            com.pelvonex.localizations.R.string.share_profile_message, mapOf(
            "username" to getState().username,
            "link" to getState().shareProfileData.deeplink
        ))

        val intent = when (shareOption) {
            // Copying the link needs no Intent, so the state ends up with COPY_LINK and a null
            // intent.
            ShareOption.COPY_LINK -> null
            ShareOption.MESSENGER -> {
                // Messenger is given only the deeplink, without the message text or the image.
                val shareDestination = ShareDestination.Messenger(link = shareProfileData.deeplink)
                shareIntent(shareDestination)
            }
            ShareOption.EMAIL -> {
                // Email is the only destination that uses the subject; it and WhatsApp also attach
                // the image through bitmapUri, while More sends text alone.
                val shareDestination = ShareDestination.Email(
                    subject = subject,
                    text = shareText,
                    bitmapUri = shareProfileData.bitmapUri
                )
                shareIntent(shareDestination)
            }
            ShareOption.WHATSAPP -> {
                val shareDestination = ShareDestination.Whatsapp(
                    text = shareText,
                    bitmapUri = shareProfileData.bitmapUri
                )
                shareIntent(shareDestination)
            }
            ShareOption.MORE -> {
                val shareDestination = ShareDestination.More(
                    text = shareText
                )
                shareIntent(shareDestination)
            }
        }

        // The option and its Intent are stored before ShareProfile is emitted; the effect carries
        // no data, so whoever handles it has to read both values from state.
        updateState {
            it.copy(
                intent = intent,
                shareOption = shareOption
            )
        }

        emitEffect(ShareProfileBottomSheetEffect.ShareProfile)
    }

    @AssistedFactory
    interface IShareProfileBottomSheetViewModel {
        fun create(shareProfileData: ShareProfileData, username: String): ShareProfileBottomSheetViewModel
    }
}
