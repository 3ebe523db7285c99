/*
 * Exposes per-person general settings as a stream of domain models, creating a default row for a
 * person on first access. observeGeneralSettings asks the DAO's loadGeneralSettings, inserts
 * defaults when needed, then follows the DAO's observation and maps each row with
 * GeneralSettingsMapper. Updates take the first emitted value and save the changed copy under the
 * same personId.
 */
package com.pelvonex.settings.data.repository.general

import com.pelvonex.settings.data.repository.general.mapper.GeneralSettingsMapper
import com.pelvonex.settings.domain.repository.general.IGeneralSettingsRepository
import com.pelvonex.store.database.room.generalsettings.GeneralSettings
import com.pelvonex.store.database.room.generalsettings.IGeneralSettingsDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GeneralSettingsRepository @Inject constructor(
    private val generalSettingsDao: IGeneralSettingsDao,
    private val generalSettingsMapper: GeneralSettingsMapper,
) : IGeneralSettingsRepository {

    /**
     * A true value from loadGeneralSettings selects the insert-then-observe path; false observes
     * the existing row directly.
     */
    override fun observeGeneralSettings(personId: String): Observable<com.pelvonex.settings.domain.model.general.GeneralSettings> =
        generalSettingsDao.loadGeneralSettings(personId)
            .flatMapObservable { settingsMissingOnDatabase ->
                when {
                    // The inserted row is built from personId alone, so every other column takes
                    // its constructor default.
                    settingsMissingOnDatabase -> insertDefaultsAndObserveFor(personId)
                    else -> generalSettingsDao.observeGeneralSettings(personId)
                }
            }
            .map(generalSettingsMapper::mapToDomain)

    /**
     * Reads through observeGeneralSettings, so a missing row is first created with defaults and
     * then passed to changeCurrent.
     */
    override fun updateGeneralSettings(
        personId: String,
        changeCurrent: (com.pelvonex.settings.domain.model.general.GeneralSettings) -> com.pelvonex.settings.domain.model.general.GeneralSettings
    ): Completable =
        observeGeneralSettings(personId)
            .firstElement()
            .flatMapCompletable {
                // mapToDomain drops personId, so it is passed back in here to key the saved row.
                generalSettingsDao.saveGeneralSettings(generalSettingsMapper.mapToDatabase(personId, changeCurrent(it)))
            }

    /**
     * andThen subscribes to the observation only after the save completes.
     */
    private fun insertDefaultsAndObserveFor(personId: String): Observable<GeneralSettings> =
        generalSettingsDao.saveGeneralSettings(GeneralSettings(personId = personId))
            .andThen(generalSettingsDao.observeGeneralSettings(personId))

}
