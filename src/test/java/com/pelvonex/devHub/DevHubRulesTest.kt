/*
 * Tests which source each DeveloperUseCase stream reads. The use case is built from fakes of login
 * data, CRM info, Firebase data and app info, and each fake returns a distinct value so every
 * stream can be traced to its source. The second part swaps the settings for an error to show that
 * the account streams read the settings when used. It also shows that the CRM streams wait for the
 * settings, so a failing settings read never subscribes to the CRM source.
 */
package com.pelvonex.devHub

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.devHub.developer.domain.usecase.DeveloperUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.utils.IAppInfoRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the developer screen rests on: which stored value each row shows, and that the CRM
 * rows wait for the account settings.
 */
class DevHubRulesTest {

    /**
     * A var, so the test can swap it; getSettings returns whatever it holds at the time of the
     * call.
     */
    private var settings: Single<Account> = Single.just(
        Account("12345", "EUR", ServerType.DEMO, true, false, "g", "s", false)
    )
    /**
     * Counts subscriptions to the CRM stream.
     */
    private var crmSubscriptions = 0

    private val loginData = object : ILoginDataUseCase {
        // REAL here, while serverType is expected to be DEMO, so serverType comes from the
        // settings account and not from this call.
        override fun getPersonData() = Single.just(ServerType.REAL)
        override fun getAccounts() = Single.just("")
        override fun getServerInfo() = Single.just(false)
        override fun getSessionData() = Single.just(emptyList<Account>())
        override fun getUserProfile() = Single.just(false)
        override fun getTradingData() = Single.just(false)
        override fun getSettings() = settings
        // The first field feeds the login row and the second feeds the person id row.
        override fun getPermissions() = Single.just(Person("jan", "p-7", "000"))
        override fun getCountry() = Single.just("PL")
        override fun getLastLogin() = Single.just("")
    }

    private val crm = object : ICrmInfoRepository {
        private val info = CrmInfo(AccountStatus.Verified, "CY", "en", true, emptyList())
        override fun getCrmInfo(): Observable<CrmInfo> =
            Observable.just(info).doOnSubscribe { crmSubscriptions++ }
        override fun observeCrmInfo(): Observable<CrmInfo> = getCrmInfo()
        override fun getBranch(): Single<String> = Single.just(info.branch)
        override fun hasCrmInfo() = true
    }

    private val firebase = object : IFirebaseDataProvider {
        override fun fcmToken() = Single.just("token")
        override fun installationId() = Single.just("install")
    }

    private val appInfo = object : IAppInfoRepository {
        override fun fetchInstallationId() = Single.just("mode")
        override fun getAppName() = "15"
        override fun fetchModel() = Single.just("id")
        override fun fetchManufacturer() = Single.just("maker")
        override fun getAppVersion() = "1.0"
        override fun getAppId() = "app"
        override fun getBuildNumber() = "Android"
        override fun fetchEnvironment() = Single.just("env")
    }

    @Test
    fun `each row shows its stored value, the CRM rows only after the account settings`() {
        val useCase = DeveloperUseCase(loginData, crm, firebase, appInfo)

        // DEMO is the server type of the settings account.
        assertEquals("DEMO", useCase.serverType.blockingGet())
        assertEquals("12345", useCase.loggedAcc.blockingGet())
        assertEquals("jan", useCase.login.blockingGet())
        assertEquals("p-7", useCase.personId.blockingGet())
        // The branch and status rows are Observables fed by the CRM info.
        assertEquals("CY", useCase.branch.blockingFirst())
        assertEquals(AccountStatus.Verified.toString(), useCase.accStatus.blockingFirst())
        // The app info row shows the environment value.
        assertEquals("env", useCase.appInfoSingle.blockingGet())
        // The Firebase row shows the FCM token, not the installation id.
        assertEquals("token", useCase.firebaseInfo.blockingGet())

        // The account rows read the settings anew; a settings error ends the CRM rows unread.
        settings = Single.error(IllegalStateException("no account"))
        val broken = DeveloperUseCase(loginData, crm, firebase, appInfo)
        // Reset after construction, so only subscriptions made by the asserts below are counted.
        crmSubscriptions = 0
        broken.branch.test().assertError(IllegalStateException::class.java)
        broken.serverType.test().assertError(IllegalStateException::class.java)
        // The instance built before the swap fails too, so loggedAcc does not keep the settings it
        // saw at construction.
        useCase.loggedAcc.test().assertError(IllegalStateException::class.java)
        // No CRM subscription happened, so the branch stream reads the settings before it
        // subscribes to the CRM info.
        assertEquals(0, crmSubscriptions)
    }
}
