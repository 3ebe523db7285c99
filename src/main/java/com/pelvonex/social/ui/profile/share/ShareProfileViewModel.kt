/*
 * Runs the share-profile flow: a share click checks, for the user's own profile only, that it is
 * public, then requires a connection and either reuses the captured image or asks the view to
 * capture one through an effect. The captured image then starts link generation and image caching
 * in the background, and the results are stored in state before the share bottom sheet opens. All
 * steps read and write one shared view state, and that state remembers the first capture and its
 * link so later shares reuse them. Connectivity is observed from state initialisation onwards, and
 * share checks read its last emitted value.
 */
package com.pelvonex.social.ui.profile.share

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails
import com.pelvonex.social.domain.usecase.shareprofile.GenerateShareLink
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics
import com.pelvonex.social.ui.profile.share.bottomsheet.ShareProfileBottomSheetDirection
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.android.cache.IDeviceCacheRepository
import com.pelvonex.utils.formatDotDateTimeSeconds
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.time.ITime

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * ViewModel handling the sharing of an investor profile
 * */
internal class ShareProfileViewModel @AssistedInject constructor(
    @Assisted private val investorId: Long,
    @Assisted private val isMyProfile: Boolean,
    @Assisted private val analytics: IProfileAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val generateShareLink: GenerateShareLink,
    private val observeMyProfileDetails: ObserveMyProfileDetails,
    private val deviceCacheRepository: IDeviceCacheRepository,
    private val timeProvider: ITime,
    private val networkState: INetworkConnectionStateDataProvider,
) : BaseMviViewModel<ShareProfileViewState, ShareProfileEvent, ShareProfileEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = TAG,
    initialState = ShareProfileViewState(),
    logger = logger,
) {

    /**
     * Holds only the connectivity subscription; the limit of one is kept because
     * observeNetworkConnection clears this container before subscribing again.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        id = TAG_SHARE_LINK_NETWORK_STATUS,
        maxSubscriptions = 1,
        logger = logger,
    )

    @AssistedFactory
    interface IShareProfileViewModelFactory {
        // Only these three values are supplied by the caller at creation; every other constructor
        // dependency is injected.
        fun create(investorId: Long, isMyProfile: Boolean, analytics: IProfileAnalytics): ShareProfileViewModel
    }

    /***********************************************************************************************
     * LOCAL MEMBERS
     **********************************************************************************************/
    override fun onStateLiveDataInit() {
        super.onStateLiveDataInit()
        // isNetworkConnected starts false, so a share tapped before the first connectivity
        // emission shows the error alert instead of capturing.
        observeNetworkConnection()
    }

    /***********************************************************************************************
     * STATE FLOW (front-end ↔ view-model)
     **********************************************************************************************/

    fun onNewEvent(event: ShareProfileEvent) {
        when (event) {
            is ShareProfileEvent.OnShareClicked -> onShareClicked()
            is ShareProfileEvent.OnCaptured -> onShareImageReady(event.shareImageData, event.bitmap)
        }
    }

    private fun onShareClicked() {
        analytics.trackBack()
        when {
            // The user's own profile must pass the public-visibility check first, while another
            // investor's profile goes straight to the network check.
            isMyProfile -> checkMyProfileVisibility()
            !isMyProfile -> checkNetworkAndCapture()
        }
    }

    /***********************************************************************************************
     * PRIVATE FUNCTIONS
     **********************************************************************************************/

    private fun onShareImageReady(
        shareImageData: ShareImageData,
        shareProfileImage: Bitmap,
    ) = if (getState().shareImageData == null) {
        // No image data is stored yet, which means this is the first capture, so generation starts
        // here.
        saveShareDataAndOpenBottomSheet(shareImageData, shareProfileImage)
    } else {
        // On any share after the first, the stored link and cached image URI are reused. Until
        // generation has succeeded, shareProfileData stays null: the error alert is shown while
        // generation is running, and generation starts again once it has stopped.
        getState().shareProfileData
            ?.let { openBottomSheet(shareImageData, it) }
            ?: if (getState().isLoading) showErrorAlert() else saveShareDataAndOpenBottomSheet(shareImageData, shareProfileImage)
    }

    /**
     * Uses the connectivity value last written to state by observeNetworkConnection rather than
     * querying the network now.
     */
    private fun checkNetworkAndCapture() = when {
        getState().isNetworkConnected -> requestCapture()
        else -> showErrorAlert()
    }

    /**
     * bitmap and shareImageData are always written together in saveDataToState, so a stored bitmap
     * means the non-null assertion holds; with no bitmap the view is asked to capture and answers
     * with OnCaptured.
     */
    private fun requestCapture() = getState().bitmap
        ?. let { onShareImageReady(getState().shareImageData!!, it) }
        ?: emitEffect(ShareProfileEffect.Capture)

    private fun saveShareDataAndOpenBottomSheet(
        shareImageData: ShareImageData,
        shareProfileImage: Bitmap,
    ) {
        // Marks loading before the asynchronous work starts, so a share tapped during generation
        // takes the isLoading branch in onShareImageReady and shows the error alert instead of
        // starting a second generation.
        saveDataToState(shareImageData, shareProfileImage)
        // Success stores the link and cached URI and opens the sheet; failure clears loading so
        // the next share can retry.
        generateLinkAndSaveBitmap(shareImageData, shareProfileImage).subscribeOnBackground(
            onError = ::handleError,
            onSuccess = { updateStateAndOpenBottomSheet(shareImageData, it) },
        )
    }

    /***********************************************************************************************
     * REACTIVE FUNCTIONS
     **********************************************************************************************/

    private fun checkMyProfileVisibility() = observeMyProfileDetails.observeDetails().firstOrError().map { it.isPublic }.subscribeOnIo(
        onError = {
            logger.logFeatureError(it, FeatureKey.SOCIAL)
            showErrorAlert()
        },
        onSuccess = ::handleMyProfileVisibility,
    )

    private fun observeNetworkConnection() {
        // Clearing first means a repeated state initialisation replaces the old subscription
        // instead of adding a second one.
        disposables.clear()
        networkState.observeConnectivity().subscribeOnIo(
            onNext = { isNetworkConnected ->
                updateState { it.copy(isNetworkConnected = isNetworkConnected) }
            },
        ).addTo(disposables)
    }

    /**
     * The link is generated first, then the bitmap is saved and its URI read back, so a failure at
     * any step reaches a single error handler. The file name is the username, an underscore and
     * the formatted current time with spaces turned into underscores, so a username "alex" gives
     * "alex_" followed by that timestamp with no spaces.
     */
    private fun generateLinkAndSaveBitmap(
        shareImageData: ShareImageData,
        shareProfileImage: Bitmap,
    ) = generateShareLink.generate(investorId).flatMap { deeplink ->
        saveBitmapToCache(
            bitmap = shareProfileImage,
            bitmapFileName = "${shareImageData.username}_${timeProvider.getCurrentDate().formatDotDateTimeSeconds.replace(' ', '_')}",
        ).map { bitmapUri ->
            createShareProfileData(deeplink, bitmapUri)
        }
    }

    /**
     * A private profile never reaches capture and gets its own alert, distinct from the generic
     * error alert.
     */
    private fun handleMyProfileVisibility(isMyProfilePublic: Boolean) {
        when {
            isMyProfilePublic -> checkNetworkAndCapture()
            !isMyProfilePublic -> showCannotShareMyProfileErrorAlert()
        }
    }

    /***********************************************************************************************
     * STATE FUNCTIONS
     **********************************************************************************************/

    private fun saveDataToState(shareImageData: ShareImageData, bitmap: Bitmap) = updateState {
        // The image is stored before the link exists, which is why later shares can find
        // shareImageData set while shareProfileData is still null.
        it.copy(isLoading = true, bitmap = bitmap, shareImageData = shareImageData)
    }

    private fun updateStateAndOpenBottomSheet(
        shareImageData: ShareImageData,
        shareProfileData: ShareProfileData,
    ) = updateState {
        // Storing shareProfileData lets every later share open the sheet directly from state
        // without generating again.
        it.copy(isLoading = false, shareProfileData = shareProfileData)
    }.also {
        // Navigation is posted after the state update, so the state already holds the link when
        // the sheet opens.
        openBottomSheet(shareImageData, shareProfileData)
    }

    private fun handleError(throwable: Throwable) {
        // Only loading is reset while the stored image stays, so the next share takes the
        // regenerate branch because shareProfileData is still null.
        updateState { it.copy(isLoading = false) }
        logger.logFeatureError(throwable, FeatureKey.SOCIAL)
        showErrorAlert()
    }

    /***********************************************************************************************
     * HELPER FUNCTIONS
     **********************************************************************************************/

    private fun saveBitmapToCache(bitmap: Bitmap, bitmapFileName: String) = deviceCacheRepository
        .saveImage(bitmapFileName, bitmap)
        .andThen(deviceCacheRepository.getImageUri(bitmapFileName))

    /**
     * Pairs the generated deeplink with the URI of the cached image file.
     */
    private fun createShareProfileData(deeplink: String, bitmapUri: Uri) = ShareProfileData(
        deeplink, bitmapUri,
    )

    /**
     * The direction carries both the captured image data and the generated share data, so the
     * sheet receives everything it shows as arguments.
     */
    private fun openBottomSheet(
        shareImageData: ShareImageData,
        shareProfileData: ShareProfileData,
    ) = navigationEvent.postValue(
        ShareProfileBottomSheetDirection(
            shareImageData = shareImageData,
            shareProfileData = shareProfileData,
        ),
    )

    /***********************************************************************************************
     * EFFECTS
     **********************************************************************************************/

    private fun showErrorAlert() {
        // Used for offline, failed or still-running share attempts alike, so the view cannot tell
        // these cases apart.
        emitEffect(ShareProfileEffect.ShowErrorAlert)
    }

    private fun showCannotShareMyProfileErrorAlert() {
        emitEffect(ShareProfileEffect.ShowCannotShareMyProfileErrorAlert)
    }

    /***********************************************************************************************
     * COMPANION OBJECT
     **********************************************************************************************/

    companion object {
        /**
         * Also passed to the base class as the leak-detector id.
         */
        const val TAG = "ShareProfileViewModel"
        /**
         * Identifies the connectivity subscription container in leak-detector logging.
         */
        private const val TAG_SHARE_LINK_NETWORK_STATUS = "ShareProfileViewModel::hasInternetConnection"
    }
}
