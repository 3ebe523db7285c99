package com.pelvonex.utils.extensions

fun <T> List<T>.insertAfterFirst(elements: List<T>, predicate: T.() -> Boolean): List<T> {
    // if insertions are empty, return list itself
    if (elements.isEmpty()) {
        return this
    }

    // if list is empty, insert into it
    if (isEmpty()) {
        // An empty receiver returns the elements without evaluating the predicate.
        return elements.toList()
    }

    // if can't find such element, throw
    val targetElementIdx = indexOfFirst { it.predicate() }
    // Throws when nothing matches, even though elements are non-empty.
    if (targetElementIdx < 0) {
        throw NoSuchElementException()
    }

    // Inserts after the first match only: [a, b, c] with match b and [x] gives [a, b, x, c].
    return toMutableList().apply { addAll(targetElementIdx + 1, elements) }
}

fun <T> Collection<T>.intersects(collection: Collection<T>): Boolean =
    intersect(collection).isNotEmpty()

fun <T> Collection<T>.containsSameElements(collection: Collection<T>?): Boolean {
    if (collection == null) {
        return false
    }

    // Ignores multiplicity: [a, a, b] and [a, b, b] count as the same.
    return size == collection.size && containsAll(collection)
}

/**
 * @return set of elements present in only one of the sets
 */
fun <T> symmetricDifference(set1: Set<T>, set2: Set<T>): Set<T> {
    val leftMinusRight = set1 - set2
    val rightMinusLeft = set2 - set1

    return leftMinusRight union rightMinusLeft
}
