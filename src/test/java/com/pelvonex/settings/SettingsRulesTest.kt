/*
 * Tests the person's general settings through the real use cases and repository over an in-memory
 * table. The login fake gives a fixed person id and an account the test can switch, so the same
 * stored row can be read as if different accounts were active. Setters write through the
 * general-settings use case, and reads are checked both through the get use case and directly on
 * the table's rows.
 */
package com.pelvonex.settings

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.settings.data.repository.general.GeneralSettingsRepository
import com.pelvonex.settings.data.repository.general.mapper.GeneralSettingsMapper
import com.pelvonex.settings.domain.usecase.GetUserSettingsUseCase
import com.pelvonex.settings.domain.usecase.SetUserSettingsUseCase
import com.pelvonex.settings.domain.usecase.general.GeneralSettingsUseCase
import com.pelvonex.settings.domain.usecase.privacy.GetPrivacyPolicyUrl
import com.pelvonex.store.database.room.generalsettings.GeneralSettings
import com.pelvonex.store.database.room.generalsettings.IGeneralSettingsDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules of the person's settings: a new person starts from the defaults, each setter changes
 * only its own field, and transaction confirmation is kept per account.
 */
class SettingsRulesTest {

    /**
     * Builds a JDK dynamic proxy for T that sends each call, by method name and argument array, to
     * answer; null arguments become an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /** The settings table, one row per person, as the DAO sees it. */
    private class Table : IGeneralSettingsDao {
        /**
         * Holds one immutable map per state; each save emits a new map with that person's row
         * replaced. The filter in observe keeps a subscriber waiting until a row exists, then
         * passes on every later change.
         */
        val rows = BehaviorSubject.createDefault(mapOf<String, GeneralSettings>())
        override fun observeGeneralSettings(personId: String): Observable<GeneralSettings> =
            rows.filter { personId in it }.map { it.getValue(personId) }
        override fun saveGeneralSettings(generalSettings: GeneralSettings): Completable =
            Completable.fromAction { rows.onNext(rows.value!! + (generalSettings.personId to generalSettings)) }
        /**
         * Answers true only while the person has no row yet.
         */
        override fun loadGeneralSettings(personId: String): Single<Boolean> = Single.fromCallable { personId !in rows.value!! }
    }

    /**
     * A var, so a test can switch the current account between calls.
     */
    private var account = "111"
    /**
     * getPermissions gives a person whose id is "person", which becomes the table key. Every other
     * call yields a Single that reads account when subscribed, so a later change to account
     * applies to later calls.
     */
    private val login = fake<ILoginDataUseCase> { name, _ ->
        when (name) {
            "getPermissions" -> Single.just(Person("login", "person", ""))
            else -> Single.fromCallable { account }
        }
    }
    private val table = Table()
    private val general = GeneralSettingsUseCase(GeneralSettingsRepository(table, GeneralSettingsMapper()), login)
    private val set = SetUserSettingsUseCase(general, login)
    /**
     * The three dependencies built from fakes, and the remote configuration, return null for every
     * call.
     */
    private val get = GetUserSettingsUseCase(
        fake { _, _ -> null },
        fake { _, _ -> null },
        GetPrivacyPolicyUrl(fake<IRemoteConfigurationUseCase> { _, _ -> null }),
        general,
        login,
        fake { _, _ -> null },
    )

    @Test
    fun `a new person starts from the defaults and each setter changes only its own field`() {
        // A person with no row reads as keepScreenOn false and showRolloversOnChart true.
        assertEquals(false, get.observeKeepScreenOn().blockingFirst())
        assertEquals(true, get.observeShowRolloversOnChart().blockingFirst())

        set.setKeepScreenOn(true).blockingAwait()
        set.setShowDrawingsOnSmallChart(true).blockingAwait()

        val row = table.rows.value!!.getValue("person")
        // The row equals a freshly built GeneralSettings with only the two set fields changed, so
        // neither setter touched any other field.
        assertEquals(GeneralSettings("person", keepScreenOn = true, showDrawingsOnSmallChart = true), row)
        assertEquals(true, get.getShowDrawingsOnSmallChart().blockingGet())
    }

    @Test
    fun `turning confirmation off holds for the current account only`() {
        assertEquals(true, get.observeConfirmTransactions().blockingFirst())

        set.setConfirmTransactions(false).blockingAwait()
        assertEquals(false, get.observeConfirmTransactions().blockingFirst())
        // The same row read under account "222" shows confirmation on, because only "111" was
        // recorded as disabled.
        account = "222"
        assertEquals(true, get.observeConfirmTransactions().blockingFirst())
        account = "111"
        set.setConfirmTransactions(true).blockingAwait()
        // Turning confirmation back on for "111" removes it, leaving the disabled list empty.
        assertEquals(emptyList<String>(), table.rows.value!!.getValue("person").confirmationDisabledAccounts)
    }
}
