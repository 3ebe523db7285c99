/*
 * Pushes each toolbar state it receives into a BehaviorSubject. Because that subject replays its
 * latest value, current subscribers see the new state, and so do subscribers that join later.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.model.ToolbarState

import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class ToolbarStateEmitter(private val subject: BehaviorSubject<ToolbarState>) : (ToolbarState) -> Unit {
    override fun invoke(result: ToolbarState) {
        subject.onNext(result)
    }
}
