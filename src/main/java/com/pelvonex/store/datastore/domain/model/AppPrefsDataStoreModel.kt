/*
 * Stored app preference strings, defaulting to empty; the ProtoNumber tags fix their field numbers
 * only under protobuf encoding.
 */
package com.pelvonex.store.datastore.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public data class AppPrefsDataStoreModel(
    @ProtoNumber(3)
    public val marketingParameter: String = "",
    @ProtoNumber(4)
    public val intercomRegisteredUser: String = "",
) {
    public companion object
}
