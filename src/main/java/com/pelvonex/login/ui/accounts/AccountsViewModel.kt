/*
 * Drives an account-picker login screen. The account list handed in at creation is posted once on
 * construction, and choosing an account runs the login use case in the background. Progress is
 * reported through liveState, a failure becomes either a maintenance event or a generic error
 * message, and success fires loginSuccessEvent. The screen can also ask to navigate to the
 * Intercom home or to enter maintenance mode for a given error.
 */
package com.pelvonex.login.ui.accounts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import com.pelvonex.login.ui.error.ErrorMessageFactory
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.rxCompletable

/**
 * Every dependency except accountsViewItems comes from the Dagger graph; the caller supplies the
 * list through IAccountsViewModelFactory.create.
 */
class AccountsViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val loginUseCase: ILoginUseCase,
    private val errorMessageFactory: ErrorMessageFactory,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase,
    private val dispatcherProvider: DispatcherProvider,
    @Assisted private val accountsViewItems: List<AccountViewItem>,
    @Trace(PerformanceTraces.MANUAL_LOGIN_TO_USE) private val manualLoginToUseTrace: PerformanceTrace,
) : BaseViewModel(application, schedulersFacade, logger), IAccountsViewModel {
    override val errorMessage: MutableLiveData<String?> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override val accountsList: MutableLiveData<List<AccountViewItem>> = MutableLiveData()
    override val loginSuccessEvent: SingleLiveEvent<Unit> = SingleLiveEvent(logger)
    override val maintenanceEvent: SingleLiveEvent<Throwable> = SingleLiveEvent(logger)

    /**
     * Runs at construction, so the list is queued for observers as soon as the view model exists;
     * postValue hands it to the main thread rather than setting it at once.
     */
    init {
        postAccountList()
    }

    /**
     * A maintenance-type failure is passed to the screen through maintenanceEvent with no error
     * text, and any other failure shows the generic message. Both paths end with liveState set
     * back to false.
     */
    private fun handleLoginError(error: Throwable) {
        if (isErrorMaintenanceModeUseCase.isMaintenanceError(error)) {
            maintenanceEvent.postValue(error)
        } else {
            updateErrorMessage(errorMessageFactory.getGenericErrorMessage())
        }
        liveState.value = false
    }

    // A null or empty message clears the text and the error flag
    private fun updateErrorMessage(errorMessage: String?) {
        val hasError = errorMessage.isNullOrEmpty()
        this.errorMessage.value = if (hasError) "" else errorMessage
        loading.value = !hasError
    }

    fun postAccountList() {
        accountsList.postValue(accountsViewItems)
    }

    override fun openIntercomHome() {
        navigationEvent.postValue(IntercomHome)
    }

    /**
     * enterMaintenanceMode is a suspend call, so rxCompletable wraps it as a Completable that runs
     * on the IO dispatcher. The empty onComplete means the screen gets no signal when it finishes.
     */
    override fun openMaintenance(error: Throwable) {
        rxCompletable(dispatcherProvider.io) { enterMaintenanceModeUseCase.enterMaintenanceMode(error) }
            .subscribeOnBackground(onComplete = { })
    }

    /**
     * Starts the manual-login trace, sets liveState to true and clears any earlier error before
     * the request. A completed login posts loginSuccessEvent. An error goes to handleLoginError,
     * the only path here that sets liveState back to false.
     */
    override fun login(item: AccountViewItem) {
        manualLoginToUseTrace.start()
        liveState.value = true
        updateErrorMessage("")
        errorMessage.value ="" 
        loginUseCase.loginAccount(item.account).subscribeOnBackground(
            onError = { handleLoginError(it) },
            onComplete = { loginSuccessEvent.postValue(Unit) },
        )
    }

    /**
     * Dagger generates this factory; create fills in the assisted account list and injects the
     * rest.
     */
    @AssistedFactory
    interface IAccountsViewModelFactory {
        fun create(accountsViewItems: List<AccountViewItem>): AccountsViewModel
    }
}
