package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.store.database.room.IHasKeyAndTimestamp

/**
 * V is bound to IHasKeyAndTimestamp<K>, which ties each value to key type K.
 */
internal interface IRxStore<K, V : IHasKeyAndTimestamp<K>>
