/*
 * Resolves the branch for a country by passing the country straight to the branch repository.
 */
package com.pelvonex.onboarding.domain.usecase.branch

import javax.inject.Inject

import com.pelvonex.onboarding.data.branch.repository.IGetBranchRepository
import com.pelvonex.registration.country.domain.usecase.IGetBranchUseCase
import com.pelvonex.utils.android.startup.IStartupParametersRepository
import io.reactivex.rxjava3.core.Single

class GetBranchUseCase @Inject constructor(
    private val repository: IGetBranchRepository,
    private val startupParameters: IStartupParametersRepository,
) : IGetBranchUseCase {

    /**
     * Returns the repository's Single unchanged, so any error it raises reaches the caller as is
     * and is not turned into a default branch.
     */
    override fun invoke(
        currentCountry: String
    ): Single<String> = repository.getBranchBy(currentCountry)

}
