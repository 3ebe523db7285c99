package com.pelvonex.settings.domain.usecase.general

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.settings.domain.repository.general.IGeneralSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Each call resolves the current person id first, so the repository always receives the id of
 * whoever is logged in at subscription time.
 */
class GeneralSettingsUseCase(
    private val generalSettingsRepository: IGeneralSettingsRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : IGeneralSettingsUseCase {

    /**
     * A getter, not a stored value: every access builds a new Single, so the id is read again on
     * each subscription.
     */
    private val personId: Single<String>
        get() = loginDataUseCase.getPermissions().map { it.id }

    override fun observeSettings(): Observable<*> {
        return personId.flatMapObservable { generalSettingsRepository.observePersonSettings(it) }
    }

    override fun changeCurrent(changeCurrent: (String) -> Unit): Completable {
        return personId.flatMapCompletable { generalSettingsRepository.changeCurrentPerson(it, changeCurrent) }
    }
}
