/*
 * Runs XFirebaseMessagingService under Robolectric with its injected fields replaced. Token
 * registrations are counted, schedulers are trampolines and the logger answers null. Messages are
 * built from string pairs. What they post is read back from the shadow NotificationManager and
 * from the saved intent of each notification's PendingIntent.
 */
package com.pelvonex.xmobile2.data.notifications.token

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.usecase.notifications.token.IPushTokenUseCase
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new token is registered with the backend; a message with a text is shown and its tap opens
 * the root activity with the message's data as the push extras; a message without a text shows
 * nothing.
 */
@RunWith(AppTestRunner::class)
class XFirebaseMessagingServiceTest {

    private var registrations = 0

    /**
     * Every method of the proxy answers with answer applied to its name; the default null suits
     * methods that return nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

    /**
     * The fields are set right after the service is built, before the test calls onNewToken or
     * onMessageReceived.
     */
    private fun service() = Robolectric.buildService(XFirebaseMessagingService::class.java).get().apply {
        pushTokenUseCase = object : IPushTokenUseCase {
            override fun registerPushToken(): Completable = Completable.fromAction { registrations++ }
        }
        // Trampolines run the registration on the calling thread, so the count is final when
        // onNewToken returns.
        schedulersFacade = proxy(ISchedulersFacade::class.java) { Schedulers.trampoline() }
        logger = proxy(ILogger::class.java)
    }

    private val notificationManager
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(NotificationManager::class.java)

    /**
     * Each pair becomes a string entry of the bundle the RemoteMessage is built from.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun newTokenIsRegisteredAndMessagesWithTextAreShownOpeningTheRootWithTheirData() {
        val service = service()

        service.onNewToken("token")
        assertEquals(1, registrations)

        // shortContent carries the text to show, and screenToRedirect carries where the tap should
        // lead.
        service.onMessageReceived(message("shortContent" to "Order filled", "screenToRedirect" to "TRADING"))

        val notifications = shadowOf(notificationManager).allNotifications
        assertEquals(1, notifications.size)
        // The notification's PendingIntent must target SingleRootActivity.
        val intent = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(SingleRootActivity::class.java.name, intent.component?.className)
        // Both data entries reach the intent as extras under their own keys.
        assertEquals("TRADING", intent.getStringExtra("screenToRedirect"))
        assertEquals("Order filled", intent.getStringExtra("shortContent"))
    }

    @Test
    fun messageWithoutTextShowsNothing() {
        // Without shortContent nothing is posted, even though screenToRedirect is set.
        service().onMessageReceived(message("screenToRedirect" to "TRADING"))

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
