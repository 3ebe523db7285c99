/*
 * Turns a DatabaseOpener into a Kotlin Function0 through DatabaseModule.provideDatabaseSupplier:
 * the opener is obtained from openerProvider on each get() and handed to the module. The resulting
 * Function0 has the type DatabaseFactory expects for its function argument.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DatabaseSupplierFactory implements Factory<Function0> {
    private final DatabaseModule source;

    private final Provider<DatabaseOpener> openerProvider;

    public DatabaseSupplierFactory(DatabaseModule source, Provider<DatabaseOpener> openerProvider) {
        this.source = source;
        this.openerProvider = openerProvider;
    }

    public static DatabaseSupplierFactory create(DatabaseModule source, Provider<DatabaseOpener> openerProvider) {
        return new DatabaseSupplierFactory(source, openerProvider);
    }

    public static Function0 provideDatabaseSupplier(DatabaseModule instance, DatabaseOpener opener) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabaseSupplier(opener));
    }

    @Override
    public Function0 get() {
        // Fails with NullPointerException if the module returns no function.
        return provideDatabaseSupplier(source, openerProvider.get());
    }
}
