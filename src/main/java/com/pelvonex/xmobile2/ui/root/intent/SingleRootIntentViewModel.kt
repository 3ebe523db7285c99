/*
 * Routes each new intent the app receives either to the 3DS payment result handler or to deeplink
 * and push-notification handling. The deeplink step resolves a Firebase dynamic link into a URI,
 * and the notification step reads push extras. After both steps run, a Unit is emitted on events.
 * A separate call later asks for any cached deeplink or notification redirect and navigates to it.
 */
package com.pelvonex.xmobile2.ui.root.intent

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IDeeplinkHandlerUseCase
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase
import com.pelvonex.navigationCenter.INotificationHandlerUseCase
import com.pelvonex.navigationCenter.notification.domain.model.NotificationDetails
import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent
import com.pelvonex.navigationCenter.notification.domain.model.NotificationKeys
import com.pelvonex.payments.IThreeDSResultHandlerUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@HiltViewModel
class SingleRootIntentViewModel @Inject constructor(
    private val threeDSResultHandlerUseCase: IThreeDSResultHandlerUseCase,
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
    private val deeplinkHandlerUseCase: IDeeplinkHandlerUseCase,
    private val notificationHandlerUseCase: INotificationHandlerUseCase,
    private val deeplinkNotificationRedirectUseCase: IDeeplinkNotificationRedirectUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseFlowViewModel(logger, dispatcherProvider) {

    /**
     * The shared flow has no replay or buffer, so emit suspends until every current collector
     * receives the value, and a value emitted with no collectors is lost.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: Flow<Unit> = mutableEvents.asSharedFlow()

    /**
     * Bridges the Firebase task callbacks into a suspending call. A success with no dynamic link
     * falls back to the raw intent data, while a failure or cancellation yields null, and a null
     * URI skips handleDeeplink.
     */
    private suspend fun cacheDeeplinkRedirect(intent: Intent) {
        suspendCancellableCoroutine<Uri?> { continuation ->
            firebaseDynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener {
                    continuation.resume(it?.link ?: intent.data)
                }
                .addOnFailureListener {
                    logger.logWarningException(it)
                    continuation.resume(null)
                }
                .addOnCanceledListener {
                    continuation.resume(null)
                }
        }?.let {
            deeplinkHandlerUseCase.handleDeeplink(it)
        }
    }

    private suspend fun handleNotificationIntent(intent: Intent) {
        notificationHandlerUseCase.handleNotification(
            NotificationDetails(
                notificationType = intent.getStringExtra(NotificationKeys.Push.screenToRedirectKey),
                notificationId = intent.getStringExtra(NotificationKeys.Push.languageFullNameKey),
                pushNotificationEnterEvent = NotificationEnterEvent.Push.fromBundle(intent.extras)
            )
        )
    }

    fun onNewIntent(intent: Intent) {
        // String interpolation turns a null data URI into the text "null", so an intent without
        // data never matches the 3DS check and goes to the else branch.
        val url = "${intent.data}"
        // Returns from the Adyen 3DS checkout are handled by the payments module
        if (url.contains("adyencheckout")) {
            threeDSResultHandlerUseCase.handleIntent(intent)
        } else {
            // The deeplink runs before notification handling, and the event is emitted only after
            // both have finished.
            viewModelScope.launchOnBackground(
                action = {
                    cacheDeeplinkRedirect(intent)
                    handleNotificationIntent(intent)
                    mutableEvents.emit(Unit)
                }
            )
        }
    }

    /**
     * Reads any cached redirect from the redirect use case and hands the result to navigate.
     */
    fun requestDeeplinkNotificationRedirect() {
        viewModelScope.launchOnBackgroundResultingNotNull(
            action = deeplinkNotificationRedirectUseCase::getRedirectIfCached,
            onSuccess = ::navigate
        )
    }
}
