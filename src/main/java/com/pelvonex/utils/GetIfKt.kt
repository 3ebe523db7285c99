package com.pelvonex.utils

/**
 * This file contains extension functions used to retrieve a value of a certain type
 * from the [Any] instance when using [Any.takeIf] isn't an option.
 *
 * The following constructs can emulate their behavior:
 *
 * ```kotlin
 * obj.run { this as? String } ?: default // with default value
 * obj.run { this as? String } ?: "Default" // if `default` would be [String]
 * obj.run { this as? String }?.let { _ -> "Performed" } // with side effect
 * obj.let { _ -> obj.run { this as? String } ?: "Default" } // both of the above
 * ```
 *
 * @return The receiver of the extension function cast to the expected type or null.
 */
inline fun <reified T : Any> Any.getIf(): T? {
    // Because T is reified, the is-check tests the real type at runtime. A receiver of another
    // type gives null, not an exception.
    return if (this is T) this else null
}

inline fun <reified T : Any, R> Any.getIfThenRun(run: T.() -> R): R? {
    return if (this is T) run(this) else null
}

inline fun <reified T : Any, R> Any.getIfThenLet(block: (T) -> R): R? {
    return if (this is T) block(this) else null
}

inline fun <reified T : Any, reified R : Any> Any.castIfThenRun(run: T.() -> R): R? {
    // The block's result is cast again, so a result that is not an R gives null instead of
    // throwing.
    return (if (this is T) run(this) else null) as? R
}

inline fun <reified T : Any, reified R : Any> Any.castIfThenLet(block: (T) -> R): R? {
    return (if (this is T) block(this) else null) as? R
}
