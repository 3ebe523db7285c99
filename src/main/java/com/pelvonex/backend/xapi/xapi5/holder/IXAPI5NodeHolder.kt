/*
 * Declares access to the current XAPI5 node: read it, reuse or create one for an environment,
 * switch environments, or watch each node as it is replaced.
 */
package com.pelvonex.backend.xapi.xapi5.holder

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IXAPI5NodeHolder {
    fun current(): Single<IXAPI5Node>
    fun getOrCreate(serverEnv: ServerEnv): Single<IXAPI5Node>
    fun switchEnv(): Single<IXAPI5Node>
    fun createNode(env: ServerEnv): Single<IXAPI5Node>
    val nodeStream: Observable<IXAPI5Node>
}
