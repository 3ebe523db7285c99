/*
 * Answers login and session queries by combining the login data repository, the person data store
 * and the local account table. Several reads build on one another: getSettings looks up the
 * account for the id from getLastLogin. getUserProfile and getCountry derive their results from
 * getSettings and getPermissions.
 */
package com.pelvonex.login.domain.usecase.login

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.data.account.toAccount
import com.pelvonex.login.data.person.toPerson
import com.pelvonex.login.domain.logindata.ILoginDataRepository
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.store.database.room.account.IAccountDao
import com.pelvonex.store.datastore.IPersonDataStore

import io.reactivex.rxjava3.core.Single

class LoginDataUseCase @Inject constructor(
    private val loginDataRepository: ILoginDataRepository,
    private val personDataStore: IPersonDataStore,
    private val accountDao: IAccountDao
) : ILoginDataUseCase {
    override fun getPersonData(): Single<ServerType> = loginDataRepository.getServerType()

    override fun getAccounts(): Single<String> = loginDataRepository.getTgt()

    /**
     * True only for a non-blank account id; an error reading the id yields false rather than an
     * error.
     */
    override fun getServerInfo(): Single<Boolean> =
        loginDataRepository
            .getAccountId()
            .map { it.isNotBlank() }
            .onErrorReturnItem(false)

    /**
     * Reads the local account table directly.
     */
    override fun getSessionData(): Single<List<Account>> =
        accountDao.getAll().map { it.map { accountEntity -> accountEntity.toAccount() } }

    /**
     * Checks only the last-login account, unlike getTradingData, which checks every stored
     * account.
     */
    override fun getUserProfile(): Single<Boolean> =
        getSettings().map { it.serverType == ServerType.REAL }

    /**
     * True when at least one stored account is on the REAL server; an empty table gives false.
     */
    override fun getTradingData(): Single<Boolean> =
        getSessionData().map { it.any { account -> account.serverType == ServerType.REAL } }

    override fun getSettings(): Single<Account> =
        getLastLogin().flatMap(accountDao::getByAccountId).map { it.toAccount() }

    override fun getPermissions(): Single<Person> = personDataStore.getPerson().map { it.toPerson() }

    override fun getCountry(): Single<String> = getPermissions().map { it.personId }

    /**
     * Same value that getServerInfo checks for blankness.
     */
    override fun getLastLogin(): Single<String> = loginDataRepository.getAccountId()
}
