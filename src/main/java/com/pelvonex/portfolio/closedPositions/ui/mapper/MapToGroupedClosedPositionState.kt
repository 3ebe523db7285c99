/*
 * Splits mapped closed positions into runs keyed by their dateToGroup string, keeping the order in
 * which keys first appear, since mutableMapOf preserves insertion order. A shared date holder
 * remembers the last group key across calls. Only a group whose key differs from that remembered
 * value gets a date header.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper

import com.pelvonex.portfolio.closedPositions.ui.dateHolder.ILatestClosedPositionsDateHolder
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import com.pelvonex.portfolio.closedPositions.ui.model.GroupedClosedPositionState
import javax.inject.Inject

internal class MapToGroupedClosedPositionState @Inject constructor(
    private val latestDateHolder: ILatestClosedPositionsDateHolder
) {

    /**
     * Example: the holder holds "A" and the keys are A, A, B. The result is (null, two items)
     * followed by ("B", one item), and the holder ends at "B". Empty input returns an empty list
     * and leaves the holder unchanged.
     */
    fun group(closedPositionStates: List<ClosedPositionState>): List<GroupedClosedPositionState> {
        val grouped: MutableMap<String, MutableList<ClosedPositionState>> = mutableMapOf()
        closedPositionStates.forEach { state ->
            val key = state.dateToGroup
            // The first time a key is seen, a new list is created and stored under it.
            val items = grouped[key] ?: mutableListOf<ClosedPositionState>().also {
                grouped[key] = it
            }
            items.add(state)
        }

        return grouped.map { (groupKey, states) ->
            // No date header when the group continues the last date already shown
            val date = groupKey.takeIf {
                it != latestDateHolder.getDate()
            }

            GroupedClosedPositionState(date, list = states).also {
                // The holder is updated after each group, but keys are distinct within one call,
                // so only the first group can ever lose its header.
                latestDateHolder.setDate(groupKey)
            }
        }
    }
}
