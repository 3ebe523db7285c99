/*
 * Drives the office verification details screen. A fixed back-arrow header is built once at
 * construction. refresh loads the verification status from the repository without using the cache,
 * turns its office section into an OfficeMoreState through OfficeStepDataFactory, and posts that
 * to state. Any failure, including a missing office section, is logged and reported through errors
 * with a single known error code. Header taps are tracked and then turned into a Back navigation.
 */
package com.pelvonex.ixsafen.ui.office

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import com.pelvonex.ixsafen.ui.errors.IxsafenErrorCode
import com.pelvonex.ixsafen.ui.errors.IxsafenKnownError
import com.pelvonex.ixsafen.ui.office.step.OfficeStepDataFactory
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfficeDetailsViewModel @Inject constructor(
    private val ixsafenRepository: IIxsafenRepository,
    private val headerAnalytics: IHeaderAnalytics,
    private val stringFormatter: IStringFormatter,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), IOfficeDetailsViewModel {

    /**
     * Set only in init; nothing here changes it afterwards.
     */
    override val header: MutableLiveData<Header> = MutableLiveData()
    /**
     * Stays empty until a refresh succeeds; each successful refresh posts a new value.
     */
    override val state: MutableLiveData<OfficeMoreState> = MutableLiveData()
    override val errors: SingleLiveEvent<IxsafenError> = SingleLiveEvent(logger)

    init {
        // The title comes from the localized resource R.string.DY. The header offers only a back
        // arrow, so handleSecondaryAction has nothing to do.
        header.value = stringFormatter.getString(R.string.DY).let { title ->
            HeaderFactory.createWithState(HeaderData(title), HeaderWithBackArrowOnly)
        }
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        // Analytics is recorded before navigating, and every header action leads to Back, not only
        // the arrow.
        headerAnalytics.trackAction(headerAction)
        navigationEvent.postValue(Back)
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        // NO-OP
    }

    override fun refresh() {
        // cached = false fetches a fresh status on each refresh. A null office section throws,
        // which routes the chain to onError instead of posting an empty state. postValue lets both
        // callbacks publish from any thread.
        ixsafenRepository.getVerificationStatus(cached = false)
            .map { it.officeVerification?.more ?: throw IllegalStateException("officeVerification?.more is null") }
            .map { OfficeMoreState(it.title, with(OfficeStepDataFactory) { it.steps.createStepData() }) }
            .withLoadingSingle()
            .subscribeAndObserveOnBackground(onSuccess = { state.postValue(it) }, onError = {
                logger.logErrorMessage(it, "Ixsafen")

                errors.postValue(
                    IxsafenKnownError(
                        IxsafenErrorCode.IDENTITY_VERIFICATION_STATUS_ERROR,
                        stringFormatter
                    )
                )
            })
    }
}
