/*
 * Keeps login state in local storage behind RxJava types: one logged-in account row holding an
 * account id and a server environment string, ticket rows, a person record in a data store, and
 * the stored account list. Multi-step writes chain Completables with andThen, so each step starts
 * only after the previous one completes, and an error skips the rest. selectAccount writes the row
 * that getServerType and getAccountId read back.
 */
package com.pelvonex.login.data.logindata

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.data.account.toAccountRoom
import com.pelvonex.login.data.person.toPersonDataStoreModel
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.ILoginDataRepository
import com.pelvonex.login.domain.logindata.MapToAccount
import com.pelvonex.login.domain.logindata.MapToPerson
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.domain.logindata.model.parseServerType
import com.pelvonex.store.database.room.account.IAccountDao
import com.pelvonex.store.database.room.account.ILoggedAccountDao
import com.pelvonex.store.database.room.account.LoggedAccountRoom
import com.pelvonex.store.database.room.tgt.ITgtDao
import com.pelvonex.store.database.room.tgt.TgtRoom
import com.pelvonex.store.datastore.IPersonDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LoginDataRepository @Inject constructor(
    private val loggedAccountDao: ILoggedAccountDao,
    private val tgtDao: ITgtDao,
    private val personDataStore: IPersonDataStore,
    private val accountDao: IAccountDao,
    private val mapToPerson: MapToPerson,
    private val mapToAccount: MapToAccount,
) : ILoginDataRepository {

    /**
     * Converts the stored serverEnv string back to a ServerType; selectAccount stores
     * serverType.value, so parseServerType must accept every such value.
     */
    override fun getServerType(): Single<ServerType> = loggedAccountDao.getLoggedAccount()
        .map { it.serverEnv.parseServerType() }

    /**
     * Uses only the first ticket row; an empty list makes first() throw NoSuchElementException,
     * which map turns into an error of the Single.
     */
    override fun getTgt(): Single<String> = tgtDao.getTgts().map { it.first().tgt }

    override fun saveAccounts(accounts: List<XAccount>): Completable =
        accountDao.insertAccounts(accounts = accounts.map { mapToAccount.map(it).toAccountRoom() })

    /**
     * Accounts are deleted before the new ones are inserted, so the table ends with only this
     * login's xAccountList; if setPerson fails, the old accounts stay in place.
     */
    override fun saveLogin(xLogin: XLogin): Completable =
        personDataStore.setPerson(mapToPerson.map(xLogin).toPersonDataStoreModel())
            .andThen(accountDao.deleteAll())
            .andThen(saveAccounts(xLogin.xAccountList))

    override fun getAccountId(): Single<String> = loggedAccountDao.getLoggedAccount().map { it.accountId }

    /**
     * If any step fails, the later deletions do not run, so a failure can leave part of the login
     * state behind.
     */
    override fun clear(): Completable =
        tgtDao.deleteAll()
        .andThen(loggedAccountDao.deleteAll())
        .andThen(personDataStore.clearPerson())
        .andThen(accountDao.deleteAll())

    override fun selectAccount(accountId: String, serverType: ServerType): Completable =
        loggedAccountDao.insertAccount(account = LoggedAccountRoom(accountId = accountId, serverEnv = serverType.value))

    /**
     * Same replace sequence as saveLogin, but the LoginResponse already holds domain accounts, so
     * mapToAccount is skipped.
     */
    override fun saveLoginResponse(loginResponse: LoginResponse): Completable =
        personDataStore.setPerson(loginResponse.person.toPersonDataStoreModel())
            .andThen(accountDao.deleteAll())
            .andThen(accountDao.insertAccounts(loginResponse.accounts.map { it.toAccountRoom() }))

    override fun saveTgt(tgt: String): Completable = tgtDao.insert(TgtRoom(tgt = tgt))
}
