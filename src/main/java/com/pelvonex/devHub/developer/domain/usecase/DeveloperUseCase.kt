/*
 * Gathers account, CRM and device values for the developer screen as Rx streams. The server,
 * account, login and person values use getters, so each read builds a fresh Single from the login
 * use case. The other properties are built once, when the class is constructed, and are then
 * shared.
 */
package com.pelvonex.devHub.developer.domain.usecase

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.IAppInfoRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class DeveloperUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
    firebaseDataProvider: IFirebaseDataProvider,
    appInfoRepository: IAppInfoRepository,
) : IDeveloperUseCase {
    override val serverType: Single<String> get() = loginDataUseCase.getSettings().map { it.serverType.value }
    override val loggedAcc: Single<String> get() = loginDataUseCase.getSettings().map { it.number }
    override val login: Single<String> get() = loginDataUseCase.getPermissions().map { it.login }
    override val personId: Single<String> get() = loginDataUseCase.getPermissions().map { it.personId }

    /**
     * flatMapObservable waits for the settings Single to succeed and ignores its value. It then
     * emits the CRM account status as text on each CRM emission, and an error in settings ends the
     * stream.
     */
    override val accStatus =
        loginDataUseCase.getSettings().flatMapObservable { crmInfoRepository.getCrmInfo().map { it.accountStatus.toString() } }
    override val branch =
        loginDataUseCase.getSettings().flatMapObservable { crmInfoRepository.getCrmInfo().map { it.branch } }

    override val appVersion = appInfoRepository.getAppName()
    /**
     * cast fails the Single with a ClassCastException if the emitted value is not a String.
     */
    override val appInfoSingle = appInfoRepository.fetchEnvironment().cast(String::class.java)
    private val appInfoName = appInfoRepository.fetchManufacturer()
    private val appInfoId = appInfoRepository.fetchModel()
    override val appInfoMode = appInfoRepository.fetchInstallationId().cast(String::class.java)
    override val firebaseInfo: Single<String> = firebaseDataProvider.fcmToken()
}
