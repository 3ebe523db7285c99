package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

/**
 * A flow's database as DatabaseFactory and DatabaseSupplierFactory see it.
 */
public interface DatabaseModule {
  Database provideDatabase(Database originalDb, Function0 function);

  Function0 provideDatabaseSupplier(DatabaseOpener opener);
}
