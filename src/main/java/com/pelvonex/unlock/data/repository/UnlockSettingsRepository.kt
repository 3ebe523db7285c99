/*
 * Reads, observes, writes and clears unlock settings. Each call first takes the String from
 * loginDataUseCase.getCountry() and uses it as the entity's personId, then calls the DAO and
 * converts rows through the mapper.
 */
package com.pelvonex.unlock.data.repository

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.unlock.data.db.IUnlockSettingsDao
import com.pelvonex.unlock.data.repository.mapper.IUnlockSettingsMapper
import com.pelvonex.unlock.domain.model.UnlockSettings
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class UnlockSettingsRepository @Inject constructor(
    private val unlockSettingsDao: IUnlockSettingsDao,
    private val loginDataUseCase: ILoginDataUseCase,
    private val unlockSettingsMapper: IUnlockSettingsMapper,
) : IUnlockSettingsRepository {

    /**
     * Removes the rows for every person, not only the current key.
     */
    override fun resetSettings() = unlockSettingsDao.deleteAll()

    override fun getSettings(): Single<UnlockSettings> {
        return loginDataUseCase
            .getCountry()
            .flatMap { unlockSettingsDao.findByPersonId(it) }
            .map { unlockSettingsMapper.toDomain(it) }
    }

    /**
     * getCountry emits once, so the key is fixed when the stream is subscribed; later DAO
     * emissions are mapped, but a changed login value is not picked up.
     */
    override fun observeSettings(): Observable<UnlockSettings> {
        return loginDataUseCase
            .getCountry()
            .flatMapObservable { unlockSettingsDao.observeByPersonId(it) }
            .map { unlockSettingsMapper.toDomain(it) }
    }

    override fun saveSettings(unlockSettings: UnlockSettings): Completable {
        return loginDataUseCase
            .getCountry()
            .flatMapCompletable {
                // The domain model carries no key, so the key is supplied here.
                unlockSettingsDao.save(
                    unlockSettingsMapper.toEntity(unlockSettings, it)
                )
            }
    }
}
