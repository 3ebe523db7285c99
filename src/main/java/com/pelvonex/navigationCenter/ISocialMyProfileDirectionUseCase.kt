/*
 * Provides directions to the user's own profile as a single Rx result.
 */
package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Single

interface ISocialMyProfileDirectionUseCase {
    fun getMyProfileDirection(): Single<NavDirections>
}
