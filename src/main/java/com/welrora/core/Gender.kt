/*
 * A person's sex as read from a document; UNKNOWN covers other values.
 */
package com.welrora.core

enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN,
}
