/*
 * Collects developer and build details for the developer screen into string LiveData fields.
 * Construction starts all the work: init subscribes to several streams from the developer use
 * case, and each emission is copied into one field. Two fields are set once, straight away: the
 * device ID field takes the use case's appVersion property, and the app version field takes the
 * version repository's number. The fragment binds these fields through IDeveloperViewModel, so the
 * layout sees them only as LiveData.
 */
package com.pelvonex.devHub.developer.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.devHub.developer.domain.usecase.IDeveloperUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeveloperViewModel @Inject internal constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    developerUseCase: IDeveloperUseCase,
    logger: ILogger,
    appVersionRepository: IAppVersionRepository
) : BaseViewModel(application, schedulersFacade, logger), IDeveloperViewModel {

    /**
     * These are declared as MutableLiveData so init can write to them. Each starts with a null
     * value until something is assigned.
     */
    override val developerName = MutableLiveData<String>()
    override val deviceId = MutableLiveData<String>()
    override val environment = MutableLiveData<String>()
    override val flavor = MutableLiveData<String>()
    override val buildType = MutableLiveData<String>()
    override val apiUrl = MutableLiveData<String>()
    override val userToken = MutableLiveData<String>()
    override val appVersion = MutableLiveData<String>()
    override val logs = MutableLiveData<String>()
    override val crashReports = MutableLiveData<String>()
    override val networkState = MutableLiveData<String>()

    /**
     * Each subscribeOnBackground call comes from BaseViewModel and connects one use-case stream to
     * one field. A field stays null until its stream emits.
     */
    init {
        developerUseCase.loggedAcc.subscribeOnBackground {
            developerName.value = it
        }
        developerUseCase.login.subscribeOnBackground {
            environment.value = it
        }
        developerUseCase.serverType.subscribeOnBackground {
            flavor.value = it
        }
        developerUseCase.accStatus.subscribeOnBackground {
            buildType.value = it
        }
        developerUseCase.branch.subscribeOnBackground {
            apiUrl.value = it
        }
        // This is read once during construction, so later changes to the use case's appVersion do
        // not reach this field.
        deviceId.value = developerUseCase.appVersion
        developerUseCase.appInfoSingle.subscribeOnBackground {
            userToken.value = it
        }
        // This is also read a single time, unlike the stream-backed fields around it.
        appVersion.value = appVersionRepository.getVersionNumber()
        developerUseCase.appInfoMode.subscribeOnBackground {
            logs.value = it
        }
        developerUseCase.firebaseInfo.subscribeOnBackground {
            crashReports.value = it
        }
        developerUseCase.personId.subscribeOnBackground {
            networkState.value = it
        }
    }
}
