/*
 * Declares an injectable class with no members or behavior of its own.
 */
package com.pelvonex.onboarding.domain.usecase.verification

import javax.inject.Inject

class GetVerifyAccountDirectionUseCase @Inject constructor()
