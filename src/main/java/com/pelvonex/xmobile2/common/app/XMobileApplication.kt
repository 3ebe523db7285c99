/*
 * Starts the app process under Hilt and runs one-time setup that differs by process. In the
 * Ixsafen process only Firebase is initialised. In any other process, super.onCreate fills the
 * injected fields, and then theme, localisation, Firebase, lifecycle tracking, the RxJava error
 * handler, analytics, Intercom and the security provider are set up in that order. Flipper and
 * strict mode follow last.
 */
package com.pelvonex.xmobile2.common.app

import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.ixsafen.android.sdk.capture.Ixsafen
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.localizations.ILokaliseUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.flipper.IStartFlipperClient
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.buildConfig.IStrictModeUseCase
import com.pelvonex.xmobile2.common.app.leakcanary.LeakCanaryImpl
import com.pelvonex.xmobile2.domain.usecase.theme.IThemeUseCase
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import io.intercom.android.sdk.Intercom
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
class XMobileApplication : Hilt_XMobileApplication() {

    /**
     * Hilt assigns these lateinit fields inside super.onCreate, so reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var backgroundAndForegroundDetector: IBackgroundAndForegroundDetector

    @Inject
    lateinit var analyticsTrackerFacade: IAnalyticsTrackerFacade

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var isDebug: IIsDebug

    @Inject
    lateinit var themeUseCase: IThemeUseCase

    @Inject
    lateinit var intercom: Intercom.Companion

    /**
     * Lazy means the Flipper client is only created when get() is first called, and startFlipper
     * calls it only when isDebug returns true.
     */
    @Inject
    lateinit var startFlipperClient: Lazy<IStartFlipperClient>

    @Inject
    lateinit var strictModeUseCase: IStrictModeUseCase

    @Inject
    lateinit var lokaliseUseCase: ILokaliseUseCase

    @Inject
    lateinit var firebaseRepository: IFirebaseRepository

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * The check runs asynchronously and reports through the listener. Success needs no action. A
     * failure is logged as a warning: as a repairable exception when a recovery intent is
     * supplied, and as a not-available exception otherwise. The recovery intent is never started
     * here.
     */
    private fun installSecurityProvider() {
        ProviderInstaller.installIfNeededAsync(
            applicationContext,
            object : ProviderInstaller.ProviderInstallListener {
                override fun onProviderInstalled() {}

                override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                    if (recoveryIntent != null) {
                        logger.logWarningException(GooglePlayServicesRepairableException(errorCode, "Security provider needs to be updated", recoveryIntent))
                    } else {
                        logger.logWarningException(GooglePlayServicesNotAvailableException(errorCode))
                    }
                }
            }
        )
    }

    private fun initIntercom() {
        intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
    }

    /**
     * runBlocking holds the main thread until the stored theme has been read and applied. Only
     * getAppTheme sits inside runCatching: when it fails, the warning is logged and setAppTheme is
     * skipped, while an exception thrown by setAppTheme itself propagates out of onCreate.
     */
    private fun setupAppTheme() {
        runBlocking {
            val result = runCatching { themeUseCase.getAppTheme() }
            result.onSuccess { themeUseCase.setAppTheme(it) }
            result.onFailure {
                logger.logWarningWithMessage(it, "Failed to setup theme")
            }
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        firebaseRepository.clearCache()
    }

    private fun startFlipper() {
        if (isDebug.invoke()) {
            startFlipperClient.get().start()
        }
    }

    private fun registerLifecycleObserver() {
        // ProcessLifecycleOwner reports the app as a whole moving between foreground and
        // background, not the state of single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundAndForegroundDetector)
    }

    private fun setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(Consumer {
            // Undeliverable errors are unwrapped to their cause so the log shows the original
            // failure; a wrapper with no cause is logged as it is. While this handler is
            // installed, RxJava does not pass such errors to the thread's uncaught exception
            // handler.
            val throwable = if (it is UndeliverableException) it.cause ?: it else it
            logger.logErrorMessage(throwable, "Unhandled error")
        })
    }

    override fun onCreate() {
        // In the Ixsafen process only Firebase is initialized, before injection, and onCreate
        // returns early. All setup below, including Flipper and strict mode, runs only in the main
        // process.
        if (Ixsafen.isIxsafenProcess(this)) {
            FirebaseApp.initializeApp(this)
        }
        super.onCreate()
        if (!Ixsafen.isIxsafenProcess(this)) {
            LeakCanaryImpl.install(this)
            setupAppTheme()
            lokaliseUseCase.initialize()
            stringFormatter.reload()
            initFirebase()
            registerLifecycleObserver()
            setupRxErrorHandler()
            analyticsTrackerFacade.initialize()
            initIntercom()
            installSecurityProvider()
        } else {
            return
        }
        startFlipper()
        strictModeUseCase.applyStrictMode()
    }
}
