/*
 * Keeps the rewards container's shown state per person in the user-settings repository, keyed by
 * the person id taken from the login permissions.
 */
package com.pelvonex.social.domain.usecase.usersettings

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.social.data.usersettings.repo.IUserSettingsRepository
import com.pelvonex.social.room.usersettings.UserSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The container shows until the person closes it; closing stores the close time (0 means never
 * closed) in the person's social settings.
 */
class GetRewardsContainerUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val userSettingsRepository: IUserSettingsRepository,
) : IGetRewardsContainerUseCase {

    /**
     * This is a getter, so each use asks loginDataUseCase again rather than keeping one id.
     */
    private val personId: Single<String>
        get() = loginDataUseCase.getPermissions().map { it.personId }

    /**
     * Emits one value and completes, because it comes from a Single; a later close does not push a
     * new value to this stream.
     */
    override fun observeRewardsContainer(): Observable<Boolean> =
        personId.flatMap { userSettingsRepository.getUserSettings(it) }
            .map { closeTime -> closeTime == NOT_CLOSED }
            .toObservable()

    override fun closeRewardsContainer(): Completable =
        personId.flatMapCompletable {
            // Any current time is greater than zero, so after this save the next read of the
            // setting compares unequal to NOT_CLOSED and gives false.
            userSettingsRepository.saveUserSettings(UserSettings(it, System.currentTimeMillis()))
        }

    private companion object {
        const val NOT_CLOSED = 0L
    }
}
