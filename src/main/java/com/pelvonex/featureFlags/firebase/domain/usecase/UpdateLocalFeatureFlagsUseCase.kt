package com.pelvonex.featureFlags.firebase.domain.usecase

import com.pelvonex.featureFlags.firebase.IUpdateLocalFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable

/**
 * Use case for updating the locally saved feature flags with the ones fetched from the service,
 * bounded by the synchronization timeout; a failed fetch is logged and leaves the saved flags.
 * */
class UpdateLocalFeatureFlagsUseCase @Inject constructor(
    private val ipaxFeatureFlagsSynchronizationUseCase: IIpaxFeatureFlagsSynchronizationUseCase,
) : IUpdateLocalFeatureFlagsUseCase {

    override fun updateLocalFlags(): Completable = rxCompletable {
        ipaxFeatureFlagsSynchronizationUseCase.synchronizeFlagsWithTimeout()
    }
}
