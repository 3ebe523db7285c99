/*
 * Builds the selfie step's objects by hand from the repositories, channels and builders passed in:
 * the selfie attachment, its repository and state, the analytics wrapper, the navigation handler
 * and coordinator, and the intro view model. Where there is KYC data, the selfie comes from it and
 * is created on first use, so objects built from the same KYC repository share it.
 * provideViewModel needs the coordinator made by createSelfieNavigationCoordinator, because its
 * exit popup registers with that coordinator.
 */
package com.welrora.orca.internal

import com.welrora.kyc.Attachment
import com.welrora.kyc.KycInfo
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.sdk.R

internal class SelfieModule {

    /**
     * Needs the KYC repository; the attachment returned is the one stored on its KYC data.
     */
    fun provideSelfie(mainRepository: KycMainRepository): Attachment.Selfie {
        return mainRepository.kycInfo.getOrCreateSelfie()
    }

    /**
     * Accepts any flow context: a KYC repository gives its stored selfie, and any other context
     * gets a new, unstored Attachment.Selfie.
     */
    fun provideSelfieRepository(
        mainRepository: FlowContext,
    ): SelfieRepository {
        return SelfieRepository(mainRepository.selfieStorage())
    }

    /**
     * The recording type, liveness check type and randomness settings all come from the config;
     * the permission flag is taken as given and is not checked here.
     */
    fun provideSelfieState(
        selfieConfig: SelfieConfig,
        selfie: Attachment.Selfie,
        selfieFlowDataBundle: EmptyState,
        deviceDataBundle: DeviceDataBundle,
        isPermissionGranted: Boolean,
    ): SelfieScanner {
        return DefaultSelfieState(
            selfie = selfie,
            selfieFlowDataBundle = selfieFlowDataBundle,
            deviceDataBundle = deviceDataBundle,
            isPermissionGranted = isPermissionGranted,
            selfieRecordingType = selfieConfig.recordingType,
            livenessCheckType = selfieConfig.livenessCheckType,
            randomnessConfig = selfieConfig.randomnessConfig,
        )
    }

    fun provideAnalytics(tracker: AnalyticsDispatcher): KycOptions {
        return KycOptions(tracker)
    }

    fun provideNavigationHandler(
        navigationChannel: OutboundChannel,
        permissionChecker: FeatureGate,
        popupHandlerBuilder: PopupHandlerBuilder
    ): SelfieNavigationHandler {
        return SelfieNavigationHandler(
            navigationChannel = navigationChannel,
            permissionGuard = { !permissionChecker.isEnabled() },
            popupHandler = popupHandlerBuilder.build(
                ExitConfirmationPresenter(),
                ScreenPresenter()
            ),
        )
    }

    fun createErrorMapper(): ErrorMapper2 = ErrorStateMapper()

    fun createSelfieLivenessProvider(): SelfieLivenessProvider = SelfieLivenessProvider()

    fun createSelfieNavigationCoordinator(
        navigationChannel: OutboundChannel,
        selfieIntroCoordinator: StepFactory2,
        selfieScannerCoordinator: StepFactory2,
    ): SelfieNavigationCoordinator = SelfieNavigationCoordinator(
        navigationChannel = navigationChannel,
        selfieIntroCoordinator = selfieIntroCoordinator,
        selfieScannerCoordinator = selfieScannerCoordinator
    )

    fun provideStateProvider(): KycTheme {
        return KycTheme()
    }

    fun provideViewModel(
        flowCoordinator: SelfieNavigationCoordinator,
        analytics: KycOptions,
        stateProvider: KycTheme,
        popupHandlerBuilder: PopupHandlerBuilder
    ): SelfieIntroViewModel {
        return SelfieIntroViewModel(
            viewState = StateHolder(stateProvider),
            flowCoordinator = flowCoordinator,
            popupHandler = popupHandlerBuilder.build(
                PopupActionHandler {
                    // PopupActionHandler.dismiss() runs this, so dismissing the exit popup
                    // registers the success terminal with the coordinator.
                    flowCoordinator.register(Terminal.SuccessTerminal.INSTANCE)
                }
            ),
            analytics = analytics,
        )
    }

    fun provideSelfieConfig(
        mainRepository: KycMainRepository,
    ): SelfieConfig {
        // A missing selfie config throws IllegalStateException with this message instead of
        // falling back to a default.
        return checkNotNull(mainRepository.selfieConfig) {
            "Acme developer error. Selfie Config is not present when Selfie product is invoked"
        }
    }

    /** Where the flow keeps its selfie: the KYC data's, or a new one for a flow without KYC data. */
    private fun FlowContext.selfieStorage(): Attachment.Selfie =
        (this as? KycMainRepository)?.kycInfo?.getOrCreateSelfie() ?: Attachment.Selfie()

    /**
     * The new selfie is stored back on the KYC info, so the next call returns the same object
     * instead of creating another.
     */
    private fun KycInfo.getOrCreateSelfie(): Attachment.Selfie {
        var current = selfie
        if (current == null) {
            current = Attachment.Selfie()
            selfie = current
        }
        return current
    }

    /**
     * The exit popup of the selfie intro; confirming it runs [action].
     */
    private class PopupActionHandler(private val action: () -> Unit) : PresentationScreen.DialogScreen {
        override val popup: PopupInfo = PopupInfo.ExitPopup
        override val state: ErrorPresentation = ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.e8),
            primary = UxIntent.Exit(),
            secondary = UxIntent.Cancel(),
        )

        /**
         * dismiss() is the only override here that runs the action.
         */
        override fun dismiss() = action()
    }
}
