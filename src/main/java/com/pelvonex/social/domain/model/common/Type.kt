/*
 * Activity kind, open, close or partial close, each with its API integer code.
 */
package com.pelvonex.social.domain.model.common

enum class Type(val apiValue: Int) {
    TYPE_OPEN(1),
    TYPE_CLOSE(2),
    TYPE_PARTIAL_CLOSE(3)
}
