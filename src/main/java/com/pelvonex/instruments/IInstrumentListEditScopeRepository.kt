package com.pelvonex.instruments

import io.reactivex.rxjava3.core.Single

interface IInstrumentListEditScopeRepository {

    fun getEditScope(): Single<Scope>
    /**
     * The setter is synchronous, while the getter returns a Single.
     */
    fun setEditScopeGroup(groupId: Int)
}
