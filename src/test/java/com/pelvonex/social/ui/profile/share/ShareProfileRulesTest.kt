package com.pelvonex.social.ui.profile.share

import android.os.Looper
import com.pelvonex.social.data.deeplink.repo.IGenerateProfileLinkRepository
import com.pelvonex.social.data.myprofile.details.repo.IMyProfileDetailsRepository
import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails
import com.pelvonex.social.domain.usecase.shareprofile.GenerateShareLink
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Sharing a profile: another investor's profile is captured only while online, and the user's own
 * profile only while it is public; otherwise the matching alert is shown.
 */
@RunWith(AppTestRunner::class)
class ShareProfileRulesTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun share(isMyProfile: Boolean, online: Boolean, isPublic: Boolean): Any? {
        val schedulers = fake<ISchedulersFacade> { Schedulers.trampoline() }
        val details = object : IMyProfileDetailsRepository by fake<IMyProfileDetailsRepository>() {
            override fun observeDetails(): Observable<MyProfileDetails> =
                Observable.just(MyProfileDetails("nick", "", isPublic))
        }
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
            generateShareLink = GenerateShareLink(fake<IGenerateProfileLinkRepository>()),
            observeMyProfileDetails = ObserveMyProfileDetails(details, fake()),
            deviceCacheRepository = fake(),
            timeProvider = fake(),
            networkState = network,
        )
        viewModel.stateLiveData.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onNewEvent(ShareProfileEvent.OnShareClicked)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getEffects().value
    }

    @Test
    fun `a profile is captured only while online and, if it is the user's own, public`() {
        assertEquals(ShareProfileEffect.Capture, share(isMyProfile = false, online = true, isPublic = false))
        assertEquals(ShareProfileEffect.ShowErrorAlert, share(isMyProfile = false, online = false, isPublic = true))
        assertEquals(ShareProfileEffect.Capture, share(isMyProfile = true, online = true, isPublic = true))
        assertEquals(
            ShareProfileEffect.ShowCannotShareMyProfileErrorAlert,
            share(isMyProfile = true, online = true, isPublic = false),
        )
    }
}
