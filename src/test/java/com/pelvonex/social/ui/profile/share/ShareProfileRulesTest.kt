/*
 * Each test builds a real ShareProfileViewModel for investor 7 with proxy fakes, trampoline
 * schedulers, a fixed connectivity value and a fixed public flag. It then sends events, idles the
 * main looper and reads the latest effect or navigation event. The first test checks which effect
 * a share click gives for each mix of own profile, connectivity and visibility. The second drives
 * a capture through a failed link generation and a retry.
 */
package com.pelvonex.social.ui.profile.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.pelvonex.social.data.deeplink.repo.IGenerateProfileLinkRepository
import com.pelvonex.social.data.myprofile.details.repo.IMyProfileDetailsRepository
import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails
import com.pelvonex.social.domain.usecase.shareprofile.GenerateShareLink
import com.pelvonex.social.ui.profile.share.bottomsheet.ShareProfileBottomSheetDirection
import com.pelvonex.utils.android.cache.IDeviceCacheRepository
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.time.ITime
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Date

/**
 * Sharing a profile: another investor's profile is captured only while online, and the user's own
 * profile only while it is public; otherwise the matching alert is shown.
 */
@RunWith(AppTestRunner::class)
class ShareProfileRulesTest {

    /**
     * Unlike the other tests' fake, this one answers by method name alone and ignores the
     * arguments; the default answer is null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(
        isMyProfile: Boolean,
        online: Boolean,
        isPublic: Boolean,
        links: IGenerateProfileLinkRepository = fake(),
        cache: IDeviceCacheRepository = fake(),
    ): ShareProfileViewModel {
        val schedulers = fake<ISchedulersFacade> { Schedulers.trampoline() }
        // Delegates to a proxy and overrides only observeDetails, which emits one details value
        // with the chosen public flag. Every other method returns null.
        val details = object : IMyProfileDetailsRepository by fake<IMyProfileDetailsRepository>() {
            override fun observeDetails(): Observable<MyProfileDetails> =
                Observable.just(MyProfileDetails("nick", "", isPublic))
        }
        // Connectivity emits one value and completes; every other network method returns null.
        val network = fake<INetworkConnectionStateDataProvider> { name ->
            if (name == "observeConnectivity") Observable.just(online) else null
        }
        val viewModel = ShareProfileViewModel(
            investorId = 7L,
            isMyProfile = isMyProfile,
            analytics = fake(),
            application = RuntimeEnvironment.getApplication(),
            schedulersFacade = schedulers,
            logger = fake(),
            generateShareLink = GenerateShareLink(links),
            observeMyProfileDetails = ObserveMyProfileDetails(details, fake()),
            deviceCacheRepository = cache,
            timeProvider = fake<ITime> { Date(0) },
            networkState = network,
        )
        // Observing and then idling lets the view model's first subscriptions to details and
        // connectivity run before any event is sent.
        viewModel.stateLiveData.observeForever {}
        idle()
        return viewModel
    }

    /**
     * Returns the latest effect after one share click, or null if none was set.
     */
    private fun share(isMyProfile: Boolean, online: Boolean, isPublic: Boolean): Any? {
        val viewModel = viewModel(isMyProfile, online, isPublic)
        viewModel.onNewEvent(ShareProfileEvent.OnShareClicked)
        idle()
        return viewModel.getEffects().value
    }

    @Test
    fun `a profile is captured only while online and, if it is the user's own, public`() {
        // Someone else's profile is captured while online even when the details say it is private.
        assertEquals(ShareProfileEffect.Capture, share(isMyProfile = false, online = true, isPublic = false))
        // Offline gives the generic error alert, even for a public profile.
        assertEquals(ShareProfileEffect.ShowErrorAlert, share(isMyProfile = false, online = false, isPublic = true))
        assertEquals(ShareProfileEffect.Capture, share(isMyProfile = true, online = true, isPublic = true))
        // The user's own profile, while private, gives its own alert even when online.
        assertEquals(
            ShareProfileEffect.ShowCannotShareMyProfileErrorAlert,
            share(isMyProfile = true, online = true, isPublic = false),
        )
    }

    @Test
    fun `after a failed link generation the next share generates the link again and opens the share sheet`() {
        // The first link stays pending, so the test decides when it fails.
        val firstLink = SingleSubject.create<String>()
        var generations = 0
        // The counter goes up on every call to this fake. The first call gets the pending subject
        // and later calls get "link" at once.
        val links = fake<IGenerateProfileLinkRepository> { if (generations++ == 0) firstLink else Single.just("link") }
        // saveImage completes, and every other cache call answers with a Single of Uri.EMPTY.
        val cache = fake<IDeviceCacheRepository> { name ->
            if (name == "saveImage") Completable.complete() else Single.just(Uri.EMPTY)
        }
        val viewModel = viewModel(isMyProfile = false, online = true, isPublic = false, links, cache)
        viewModel.onNewEvent(ShareProfileEvent.OnShareClicked)
        idle()
        // A 1x1 bitmap is enough to carry the OnCaptured event.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        viewModel.onNewEvent(ShareProfileEvent.OnCaptured(bitmap, ShareImageData("u", "", null, null)))
        idle()
        // The first link generation fails after the capture.
        firstLink.onError(RuntimeException("offline"))
        idle()

        // A second share click is sent without a second OnCaptured.
        viewModel.onNewEvent(ShareProfileEvent.OnShareClicked)
        idle()

        // Two calls: the failed generation and the retry, so the failed result was not reused.
        assertEquals(2, generations)
        assertTrue(viewModel.navigationEvent.value is ShareProfileBottomSheetDirection)
    }
}
