/*
 * Tracks adding and removing groups, the group count, and opening group screens.
 */
package com.pelvonex.instruments.analytics

interface IInstrumentGroupsAnalytics {
    fun trackAddGroup(name: String)
    fun trackRemoveGroup(name: String)
    fun trackGroupCount(count: Int)
    fun trackOpenEditGroups()
    fun trackOpenGroups()
}
