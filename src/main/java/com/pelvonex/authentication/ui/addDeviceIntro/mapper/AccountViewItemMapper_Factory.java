/*
 * Creates AccountViewItemMapper instances from an IStringFormatter Provider. create wraps the
 * Provider, and get resolves it and passes the formatter to newInstance, which calls the mapper
 * constructor. Each get call builds a new mapper.
 */
package com.pelvonex.authentication.ui.addDeviceIntro.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class AccountViewItemMapper_Factory implements Factory<AccountViewItemMapper> {
    // The Provider is resolved only inside get, so the formatter is looked up for each mapper
    // rather than when the factory is built.
    private Provider<IStringFormatter> formatterProvider;

    public AccountViewItemMapper_Factory(Provider<IStringFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static AccountViewItemMapper_Factory create(Provider<IStringFormatter> formatterProvider) {
        return new AccountViewItemMapper_Factory(formatterProvider);
    }

    @Override
    public AccountViewItemMapper get() {
        return newInstance(formatterProvider.get());
    }

    public static AccountViewItemMapper newInstance(IStringFormatter formatter) {
        return new AccountViewItemMapper(formatter);
    }
}
