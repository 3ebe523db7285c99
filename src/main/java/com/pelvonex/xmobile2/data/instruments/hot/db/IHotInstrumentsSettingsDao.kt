package com.pelvonex.xmobile2.data.instruments.hot.db

import androidx.room.Dao

/**
 * The database hands this DAO out; nothing queries the hot-instrument settings table yet.
 */
@Dao
interface IHotInstrumentsSettingsDao
