/*
 * Orders Upload actions before all others; two uploads, or two non-uploads, compare as equal.
 */
package com.welrora.orca.internal

object ActionComparator : Comparator<Action> {
    override fun compare(o1: Action, o2: Action): Int {
        return if (o1 is Action.Upload) {
            if (o2 is Action.Upload) 0 else -1
        } else if (o2 is Action.Upload) {
            1
        } else {
            0
        }
    }
}
