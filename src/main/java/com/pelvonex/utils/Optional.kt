package com.pelvonex.utils

import java.util.NoSuchElementException

/**
 * An object that may or may not contain a non-null value.
 * <br/> `Optional` implements a simplified version of JDK8's `Optional` class.
 */
@Deprecated("Use ? instead.",
    ReplaceWith("orEmpty: T", "kotlin.text.orEmpty", "kotlin.collections.orEmpty"))
class Optional<T> private constructor(private val value: T?) {

    /**
     * empty() uses this constructor, which stores null.
     */
    private constructor() : this(null)

    /**
     * If a value is present in this `Optional`, returns
     * the value, otherwise throws [NoSuchElementException].
     */
    fun getValue(): T {
        // A null stored through of() and an empty instance behave the same: both throw here.
        return value ?: throw NoSuchElementException("No value present")
    }

    /** Returns the underlying value without throwing exception.
     * Can return null.
     */
    fun getRawValue(): T? {
        return value
    }

    companion object {
        fun <T> empty(): Optional<T> {
            return Optional<T>()
        }

        /**
         * T may be nullable, so of(null) builds an instance equal in behaviour to empty().
         * isPresent is then false.
         */
        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }

        fun <T> ofNullable(value: T?): Optional<T> {
            return if (value == null) {
                empty()
            } else Optional.of(value)
        }
    }

    /**
     * Returns `true` if there is a value present, otherwise `false`.
     */
    val isPresent: Boolean
        get() = value != null
}
