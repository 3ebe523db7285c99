// Stand-in for funktionale-memoization (not served): memoize() for functions of none to three
// arguments; each result is computed once per distinct argument list and kept.
package org.funktionale.memoization

import java.util.concurrent.ConcurrentHashMap

private class Memo<K, R>(private val compute: (K) -> R) {
    private val results = ConcurrentHashMap<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(key: K): R =
        results.getOrPut(key ?: NULL) { compute(key) ?: NULL }.let { if (it === NULL) null else it } as R

    private object NULL
}

fun <R> (() -> R).memoize(): () -> R {
    val result = lazy(this)
    return { result.value }
}

fun <P1, R> ((P1) -> R).memoize(): (P1) -> R {
    val memo = Memo(this)
    return { p1 -> memo(p1) }
}

fun <P1, P2, R> ((P1, P2) -> R).memoize(): (P1, P2) -> R {
    val memo = Memo<Pair<P1, P2>, R> { (p1, p2) -> this(p1, p2) }
    return { p1, p2 -> memo(p1 to p2) }
}

fun <P1, P2, P3, R> ((P1, P2, P3) -> R).memoize(): (P1, P2, P3) -> R {
    val memo = Memo<Triple<P1, P2, P3>, R> { (p1, p2, p3) -> this(p1, p2, p3) }
    return { p1, p2, p3 -> memo(Triple(p1, p2, p3)) }
}
