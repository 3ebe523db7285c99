/*
 * Produces a Database by combining another Database, taken from databaseProvider, with a Function0
 * and passing both to DatabaseModule.provideDatabase. On each get() the inner Database is resolved
 * before the function, following the parameter order of provideDatabase.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DatabaseFactory implements Factory<Database> {
    private final DatabaseModule source;

    private final Provider<Database> databaseProvider;

    /**
     * Its type matches what DatabaseSupplierFactory produces from a DatabaseOpener.
     */
    private final Provider<Function0> functionProvider;

    public DatabaseFactory(DatabaseModule source, Provider<Database> databaseProvider,
              Provider<Function0> functionProvider) {
        this.source = source;
        this.databaseProvider = databaseProvider;
        this.functionProvider = functionProvider;
    }

    public static DatabaseFactory create(DatabaseModule source, Provider<Database> databaseProvider,
                            Provider<Function0> functionProvider) {
        return new DatabaseFactory(source, databaseProvider, functionProvider);
    }

    public static Database provideDatabase(DatabaseModule instance, Database originalDb, Function0 function) {
        // A null from the module fails here with NullPointerException rather than later at first
        // use.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(originalDb, function));
    }

    @Override
    public Database get() {
        return provideDatabase(source, databaseProvider.get(), functionProvider.get());
    }
}
