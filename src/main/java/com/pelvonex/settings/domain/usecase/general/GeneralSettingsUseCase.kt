/*
 * Exposes general settings for the logged-in person by first resolving that person's id from the
 * login permissions and then delegating to the repository with it. Both reading and updating share
 * this id lookup, and nothing runs until the returned stream is subscribed.
 */
package com.pelvonex.settings.domain.usecase.general

import com.pelvonex.settings.domain.model.general.GeneralSettings
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.settings.domain.repository.general.IGeneralSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GeneralSettingsUseCase @Inject constructor(
    private val generalSettingsRepository: IGeneralSettingsRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : IGeneralSettingsUseCase {

    /**
     * A getter rather than a stored value, so every access builds a new Single and asks the login
     * use case for permissions again instead of caching an id.
     */
    private val personId: Single<String>
        get() = loginDataUseCase.getPermissions().map { it.personId }

    override fun observeSettings(): Observable<GeneralSettings> {
        // The id is resolved once per subscription, after which emissions come straight from the
        // repository's stream for that id.
        return personId.flatMapObservable { generalSettingsRepository.observeGeneralSettings(it) }
    }

    override fun changeCurrent(changeCurrent: (GeneralSettings) -> GeneralSettings): Completable {
        // The transform is handed to the repository unapplied, so the repository decides which
        // current value it receives.
        return personId.flatMapCompletable { generalSettingsRepository.updateGeneralSettings(it, changeCurrent) }
    }
}
