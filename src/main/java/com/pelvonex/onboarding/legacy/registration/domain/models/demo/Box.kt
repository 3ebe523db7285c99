/*
 * An optional title plus a list of description strings, possibly empty.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.demo

data class Box(
    val title: String?,
    val descriptions: List<String>
)
