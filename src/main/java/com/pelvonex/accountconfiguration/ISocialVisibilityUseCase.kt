/*
 * Contract with two checks of social visibility, each giving a single Boolean.
 */
package com.pelvonex.accountconfiguration

import io.reactivex.rxjava3.core.Single

interface ISocialVisibilityUseCase {
  fun isSocialVisible(): Single<Boolean>

  fun isSocialVisibleForUser(): Single<Boolean>
}
