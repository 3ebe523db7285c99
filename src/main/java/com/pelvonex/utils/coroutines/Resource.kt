package com.pelvonex.utils.coroutines

/**
 * State of a value loaded asynchronously: still loading, loaded, or failed.
 */
sealed class Resource<out T> {

    data object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val error: Throwable) : Resource<Nothing>()
}
