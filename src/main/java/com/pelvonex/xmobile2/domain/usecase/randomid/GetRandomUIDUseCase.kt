/*
 * Generates a random UUID string inside a Single, so each subscription runs the callable and gets
 * a new value.
 */
package com.pelvonex.xmobile2.domain.usecase.randomid

import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

import java.util.UUID

class GetRandomUIDUseCase @Inject constructor() {
    private fun generateRandomUID() = UUID.randomUUID().toString()
    fun fetchRandomUID() = Single.fromCallable { generateRandomUID() }
}
