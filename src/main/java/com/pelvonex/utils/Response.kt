/*
 * Sealed result type where Success carries data and Error carries a Throwable. Because of out T, a
 * Response<String> can be used where a Response<Any> is expected. Each subclass defines equality
 * by its payload.
 */
package com.pelvonex.utils

sealed class Response<out T> {
    class Success<T>(val data: T) : Response<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass means a Success never equals an Error, even when their payloads
            // match.
            if (javaClass != other?.javaClass) return false

            other as Success<*>
            return data == other.data
        }

        override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    class Error<T>(val error: Throwable) : Response<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Error<*>
            // Throwable does not override equals, so two Errors are equal only when they wrap the
            // same throwable instance.
            return error == other.error
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }
}
