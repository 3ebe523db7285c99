/*
 * Rx function that unwraps an Optional and casts its value to DemoResponse. The demo repository
 * applies it only after filtering out empty Optionals, and any other value type would fail the
 * cast.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.repository

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoResponse
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.functions.Function

internal object OptionalToDemoResponse: Function<Optional<*>, DemoResponse> {
    override fun apply(t: Optional<*>): DemoResponse {
        return t.getValue() as DemoResponse
    }
}
