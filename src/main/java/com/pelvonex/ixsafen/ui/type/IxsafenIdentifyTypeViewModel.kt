/*
 * Backs the identity-verification method picker: one verification-status request is fetched at
 * construction, cached, and fanned out into the list of offered methods plus separate Ixsafen,
 * client-office and office states, each posted to its own LiveData. Because the status Single is
 * cached, the init subscriptions and the later tap handlers (documents dialog, file upload) all
 * read the same response without refetching. Taps post navigation or message events, push a dialog
 * onto the shared dialog store, or toggle the expanded Ixsafen card. Failures are logged and
 * surfaced as IxsafenKnownError codes on the error event.
 */
package com.pelvonex.ixsafen.ui.type

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.IdentityVerification
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.onboardingCommon.components.IVerificationNavigation
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.Method
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.dialog.dialogtypes.verification.ClientOfficeDocumentsInfoDialog
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import com.pelvonex.ixsafen.ui.errors.IxsafenErrorCode
import com.pelvonex.ixsafen.ui.errors.IxsafenKnownError
import com.pelvonex.ixsafen.ui.navi.direction.OfficeDetailsDirection
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenPreparationsDirection
import com.pelvonex.ixsafen.ui.type.html.IHtmlConverter
import com.pelvonex.ixsafen.ui.type.state.ClientOfficeState
import com.pelvonex.ixsafen.ui.type.state.MainIdentifyState
import com.pelvonex.ixsafen.ui.type.state.MethodState
import com.pelvonex.ixsafen.ui.type.state.OfficeState
import com.pelvonex.ixsafen.ui.type.state.IxsafenState
import com.pelvonex.ixsafen.ui.type.state.toClientOfficeState
import com.pelvonex.ixsafen.ui.type.state.toOfficeState
import com.pelvonex.ixsafen.ui.type.state.toIxsafenState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class IxsafenIdentifyTypeViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val ixsafenRepository: IIxsafenRepository,
    private val ixsafenAnalytics: IIxsafenAnalytics,
    private val headerAnalytics: IHeaderAnalytics,
    private val htmlConverter: IHtmlConverter,
    private val stringFormatter: IStringFormatter,
    private val verificationNavigation: IVerificationNavigation,
    private val dialogEventBus: Store<DialogType>
) : BaseViewModel(application, schedulersFacade, logger), IIxsafenIdentifyTypeViewModel {
    /**
     * Backing fields for the public getters below; they must stay declared above init, because
     * init posts through those getters and Kotlin runs property initialisers and init blocks in
     * source order.
     */
    private val headerLiveData = MutableLiveData<Header>()
    private val mainState = MutableLiveData<MainIdentifyState>()
    private val ixsafenState = MutableLiveData<IxsafenState>()
    private val clientOfficeStateLiveData = MutableLiveData<ClientOfficeState>()
    private val officeStateLiveData = MutableLiveData<OfficeState>()
    private val errorEvent = SingleLiveEvent<IxsafenError>(logger)

    /**
     * cache() runs the repository call once, on the first subscription, and replays its result,
     * success or error, to every later subscriber: the three streams below and the tap handlers
     * that subscribe later.
     */
    private val statusSingle = ixsafenRepository.getVerificationStatus(false).cache()

    /**
     * filter turns the Single into a Maybe that is empty when there is no Ixsafen verification, so
     * no title is posted; the !! cannot fail after that check.
     */
    private val ixsafenStateStream: Maybe<IxsafenState> = statusSingle
        .filter { it.ixsafenVerification != null }
        .map { it.ixsafenVerification!!.toIxsafenState(stringFormatter, htmlConverter) }

    /**
     * Like ixsafenStateStream, this completes empty when the response has no client-office
     * verification; that emptiness also gates showDocumentsInfoDialog and uploadFiles.
     */
    private val clientOfficeStateStream: Maybe<ClientOfficeState> = statusSingle
        .filter { it.clientOfficeVerification != null }
        .map { it.clientOfficeVerification!!.toClientOfficeState() }

    private val officeStateSingle: Maybe<OfficeState> = statusSingle
        .filter { it.officeVerification != null }
        .map { it.officeVerification!!.toOfficeState() }

    init {
        headerLiveData.postValue(
            HeaderFactory.createWithState(
                data = HeaderData(name = stringFormatter.getString(R.string.ixsafen_identify_type_title)),
                headerNavigation = HeaderWithBackArrowOnly
            )
        )

        // The loading flag is raised before the request and cleared in both callbacks, so it never
        // stays on after either outcome.
        liveState.postValue(true)
        statusSingle.map {
            it.toMainIdentifyState()
        }.subscribeAndObserveOnBackground(
            onError = {
                logger.logErrorMessage(
                    it,
                    "Ixsafen"
                )
                liveState.postValue(false)
                error.postValue(IxsafenKnownError(IxsafenErrorCode.IDENTITY_VERIFICATION_STATUS_ERROR, stringFormatter))
            },
            onSuccess = {
                liveState.postValue(false)
                state.postValue(it)
            }
        )

        // These three subscriptions share the cached response; an absent verification leaves its
        // LiveData unset, while a failed fetch also reaches each of their onError handlers,
        // posting the DEFAULT error in addition to the status error above.
        subscribeAndObserveOnBackground(
            maybe = ixsafenStateStream,
            success = {
                title.postValue(it)
            }
        )

        subscribeAndObserveOnBackground(
            maybe = clientOfficeStateStream,
            success = {
                clientOfficeState.postValue(it)
            }
        )

        subscribeAndObserveOnBackground(
            maybe = officeStateSingle,
            success = {
                officeState.postValue(it)
            }
        )
    }

    /**
     * Resolves one listed method to its state, or null when the response carries no data for it;
     * for example CLIENT_OFFICE_METHOD with a null clientOfficeVerification yields null.
     */
    private fun GetIndentityVerificationStatusResponse.toMethodState(
        method: Method
    ): MethodState? = when (method) {
        Method.IXSAFEN_METHOD -> {
            ixsafenVerification?.toIxsafenState(stringFormatter, htmlConverter)
        }
        Method.CLIENT_OFFICE_METHOD -> {
            clientOfficeVerification?.toClientOfficeState()
        }
        Method.OFFICE_METHOD -> {
            officeVerification?.toOfficeState()
        }
    }

    /**
     * Passes the emitted value to success and turns any error into a logged DEFAULT error, so
     * every caller gets the same error handling.
     */
    private fun <T : Any> subscribeAndObserveOnBackground(
        maybe: Maybe<T>,
        success: (T) -> Unit
    ): Disposable = maybe.subscribeAndObserveOnBackground(
        onComplete = {
            success(it)
        },
        onError = {
            logger.logErrorMessage(it, "Ixsafen")
            error.postValue(
                IxsafenKnownError(
                    IxsafenErrorCode.DEFAULT,
                    stringFormatter
                )
            )
        }
    )

    private fun GetIndentityVerificationStatusResponse.toMainIdentifyState(): MainIdentifyState {
        // mapNotNull drops methods without matching data and keeps the response's order: methods
        // [OFFICE_METHOD, IXSAFEN_METHOD] with only ixsafenVerification present give a one-item
        // list holding the Ixsafen state.
        val methods = methods.mapNotNull { this.toMethodState(it) }
        return MainIdentifyState(
            methods,
            selectMethodScreenPrompt
        )
    }

    /**
     * The getters hand out the mutable backing objects themselves, so readers get the same
     * instances this class posts to.
     */
    override val header: MutableLiveData<Header> get() = headerLiveData

    override val state: MutableLiveData<MainIdentifyState> get() = mainState

    override val title: MutableLiveData<IxsafenState> get() = ixsafenState

    override val clientOfficeState: MutableLiveData<ClientOfficeState> get() = clientOfficeStateLiveData

    override val officeState: MutableLiveData<OfficeState> get() = officeStateLiveData

    override fun openOfficeDetails() {
        navigationEvent.postValue(OfficeDetailsDirection)
    }

    override val error: SingleLiveEvent<IxsafenError> get() = errorEvent

    // Toggles the expanded flag of the current Ixsafen state
    override fun onVerifyClicked() {
        // This requires the Ixsafen state to have been posted already; before the status arrives,
        // or when it has no Ixsafen verification, the !! throws.
        title.postValue(title.value!!.let {
            it.copy(isExpand = !it.isExpand)
        })
    }

    /**
     * Analytics is recorded before the reset, so it is tracked even when the reset fails; the
     * preparations screen opens only after resetVerification completes, and a failure posts
     * ACCEPT_CONCENT instead.
     */
    override fun acceptConsent() {
        ixsafenAnalytics.trackAcceptConsent()
        ixsafenRepository.resetVerification().subscribeOnBackground(
            onComplete = {
                navigationEvent.postValue(IxsafenPreparationsDirection)
            },
            onError = {
                logger.logErrorMessage(it, "Ixsafen")
                error.postValue(
                    IxsafenKnownError(
                        IxsafenErrorCode.ACCEPT_CONCENT,
                        stringFormatter
                    )
                )
            }
        )
    }

    /**
     * Each call subscribes anew but reads the cached response; nothing is shown when there is no
     * client-office verification or its tutorial is null, and that filter is why the !! below
     * cannot throw.
     */
    override fun showDocumentsInfoDialog() {
        subscribeAndObserveOnBackground(
            maybe = clientOfficeStateStream
                .filter { it.tutorial != null }
                .map { state ->
                    ClientOfficeDocumentsInfoDialog(
                        tutorial = state.tutorial!!
                    )
                },
            success = {
                dialogEventBus.accept(it)
            }
        )
    }

    /**
     * Tracked first; the client-office state itself is discarded and only acts as a gate, so with
     * no client-office verification no message is posted.
     */
    override fun uploadFiles() {
        ixsafenAnalytics.trackUploadFiles()
        subscribeAndObserveOnBackground(
            maybe = clientOfficeStateStream
                .map {
                    // The resolved navigation for a web screen carrying IdentityVerification with
                    // hastToContinue false is posted as a message event, not as a navigation
                    // event.
                    verificationNavigation.resolveNavigation(
                        direction = WebFragmentDirection(
                            webCommand = IdentityVerification(
                                hastToContinue = false
                            )
                        )
                    )
                },
            success = {
                messageEvent.postValue(it)
            }
        )
    }

    /**
     * Every header action is tracked and then treated as back, whatever its kind, which matches
     * the back-arrow-only header built in init.
     */
    override fun handleHeaderAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)
        navigationEvent.postValue(Back)
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        // no - op
    }
}
