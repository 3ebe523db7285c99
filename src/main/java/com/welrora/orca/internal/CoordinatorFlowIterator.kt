package com.welrora.orca.internal

/**
 * The coordinators of a product's flows: the flows opened so far form a stack whose top is the
 * flow running now.
 */
internal class CoordinatorFlowIterator(
    private val coordinators: List<NavigationCoordinatorContract>,
) : ChoiceStore {
    private val opened = ArrayDeque<NavigationCoordinatorContract>()

    /** The coordinator named by the last [setId], used for the next flow that none handles. */
    private var preferred: NavigationCoordinatorContract? = null

    /** The flow running now. */
    override fun getDefault(): NavigationCoordinatorContract? = opened.lastOrNull()

    /** Leaves the flow running now and returns the one it was opened from, if any. */
    override fun getSelected(): NavigationCoordinatorContract? {
        opened.removeLastOrNull()
        return opened.lastOrNull()
    }

    /** Opens the coordinator of [flow]; null when no coordinator runs it. */
    override fun getSelectedWith(flow: FirstFlow): NavigationCoordinatorContract? {
        val next = coordinators.firstOrNull { it.handles(flow) } ?: preferred
        preferred = null
        next?.let { opened.addLast(it) }
        return next
    }

    /** Names, by class name, the coordinator of the next flow. */
    override fun setId(id: String) {
        preferred = coordinators.firstOrNull { it.className == id }
    }
}
