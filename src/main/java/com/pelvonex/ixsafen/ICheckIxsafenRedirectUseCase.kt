package com.pelvonex.ixsafen

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Single

/**
 * Because invoke is an operator, implementations are called directly as useCase().
 */
interface ICheckIxsafenRedirectUseCase {

    /**
     * Returns a Single that emits an OnbRedirectTarget when executed.
     */
    operator fun invoke(): Single<NavDirections>
}
