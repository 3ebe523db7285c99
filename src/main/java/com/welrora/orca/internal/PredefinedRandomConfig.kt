/*
 * Builds pages of distinct step values, each one more than 90 away from the value before it.
 */
package com.welrora.orca.internal

import kotlin.math.abs

data class PredefinedRandomConfig(private val steps: List<Int> = ANGLES): PageSource {

    companion object {
        private val ANGLES = listOf(0, 45, 90, 135, 180, 225, 270, 315)
    }

    override fun getPage(numberOfItems: Int): List<Int> {
        val list = mutableListOf<Int>()
        repeat(numberOfItems) {
            // first throws NoSuchElementException when no step qualifies; for example, after 0 and
            // 135 only 270 and 315 remain.
            list.add(steps.shuffled().first{
                (list.isEmpty() || (!list.contains(it) && abs(list.last() - it) > 90 ))
            })
        }
        return list.toList()
    }
}
