/*
 * Reads the edit scope as an Int Single and sets it by group id.
 */
package com.pelvonex.instruments

import io.reactivex.rxjava3.core.Single

interface IInstrumentListEditScopeRepository {

    fun getEditScope(): Single<Int>
    fun setEditScopeGroup(groupId: Int)
}
