package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The group one instrument list shows. getGroupId waits for the id to be set.
 */
class GroupIdProvider @Inject constructor() {
    private val groupId = BehaviorSubject.create<Int>()

    fun setGroupId(id: Int) {
        groupId.onNext(id)
    }

    fun getGroupId(): Single<Int> = groupId.firstOrError()
}
