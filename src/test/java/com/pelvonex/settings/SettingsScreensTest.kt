/*
 * Tests the notification matrix view model on fixed dependencies. A repository object returns
 * whatever answer holds when it is called and records each channel write. The test starts the view
 * model, runs the main looper so the loaded state reaches matrixData, and checks the mapped
 * sections. It then toggles one channel, switches answer to a failure and starts again.
 */
package com.pelvonex.settings

import android.app.Application
import android.os.Looper
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.notification.INotificationRepository
import com.pelvonex.notification.ISystemNotificationAvailabilityUseCase
import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import com.pelvonex.settings.domain.model.notifications.NotificationMatrixData
import com.pelvonex.settings.ui.notifications.NotificationMatrixViewModel
import com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics
import com.pelvonex.settings.ui.notifications.view.ChannelData
import com.pelvonex.settings.ui.notifications.view.NotificationSectionData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.Store
import com.pelvonex.xui.header.IHeaderAnalytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification matrix shows the server's topics and channels in its order, a toggle writes
 * that one channel of that topic and reloads, and a failed load shows the error.
 */
@RunWith(AppTestRunner::class)
class SettingsScreensTest {

    /**
     * Builds a JDK dynamic proxy for T that passes each call's method name and arguments, with
     * null becoming an empty array, to answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every scheduler the facade hands out is trampoline, so the work runs on the calling thread
     * in order.
     */
    private val schedulers = fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() }
    /**
     * One entry per setChannelSubscription call: topic, channel, active flag and tgt.
     */
    private val writes = mutableListOf<List<Any?>>()
    /**
     * A var, read again on each getSubscriptions call, so replacing it changes what the next start
     * loads. This answer has two topics: prices with push on and e-mail off, and news with no
     * channels.
     */
    private var answer: Single<GetNotificationMatrixResponse> = Single.just(
        GetNotificationMatrixResponse(
            "Notifications", "Choose what we send you",
            listOf(
                GetNotificationMatrixResponse.Subscription(
                    "prices", "Prices", "Price alerts",
                    listOf(
                        GetNotificationMatrixResponse.Subscription.Channel("push", "Push", true),
                        GetNotificationMatrixResponse.Subscription.Channel("email", "E-mail", false),
                    ),
                ),
                GetNotificationMatrixResponse.Subscription("news", "News", "Market news", emptyList()),
            ),
        ),
    )
    private val repository = object : INotificationRepository {
        override fun registerPushToken(deviceId: String, firebasePushToken: String, tgt: String): Single<*> = Single.just(Unit)
        override fun setChannelSubscription(topic: String, channel: String, isActive: Boolean, tgt: String): Completable =
            Completable.fromAction { writes += listOf(topic, channel, isActive, tgt) }
        override fun getSubscriptions(tgt: String) = answer
    }

    /**
     * The login fake returns "tgt" for every call, and that value reaches the repository as tgt.
     */
    private fun viewModel() = NotificationMatrixViewModel(
        RuntimeEnvironment.getApplication() as Application,
        schedulers,
        fake<IStringFormatter> { _, _ -> "" },
        fake<ILogger> { _, _ -> Unit },
        repository,
        fake<IHeaderAnalytics> { _, _ -> Unit },
        fake<ISystemNotificationAvailabilityUseCase> { _, _ -> true },
        fake<ILoginDataUseCase> { _, _ -> Single.just("tgt") },
        fake<INotificationSettingsAnalytics> { _, _ -> Unit },
        fake<Store<DialogType>> { _, _ -> Unit },
    )

    @Test
    fun `the matrix keeps the server's order, a toggle writes its own channel and a failure shows the error`() {
        val viewModel = viewModel()
        viewModel.start()
        // Runs everything queued on the main looper, so matrixData holds the loaded state before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The response's second text becomes the disclaimer, and each channel is tagged with its
        // topic id. News keeps its empty channel list, and topics stay in the server's order.
        assertEquals(
            NotificationMatrixData.Success(
                disclaimer = "Choose what we send you",
                sections = listOf(
                    NotificationSectionData(
                        "Prices", "Price alerts",
                        listOf(ChannelData("prices", "push", "Push", true), ChannelData("prices", "email", "E-mail", false)),
                    ),
                    NotificationSectionData("News", "Market news", emptyList()),
                ),
            ),
            viewModel.matrixData.value,
        )

        // Turning e-mail on for prices writes exactly one entry for that topic and channel only,
        // with the "tgt" value.
        viewModel.onChannelToggled("prices", "email", true)
        assertEquals(listOf(listOf<Any?>("prices", "email", true, "tgt")), writes)

        // The next start loads from a failing Single, and matrixData becomes Error.
        answer = Single.error(IllegalStateException("down"))
        viewModel.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NotificationMatrixData.Error, viewModel.matrixData.value)
    }
}
