/*
 * Assembles MapUnitValueToDomain from three collaborators: a string formatter, the
 * double-to-business-string mapper and a logger. Each is held as a provider and resolved only when
 * get() runs. Both CFD basic-info factories take the resulting mapper as their unit-value
 * dependency.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;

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
        "rawtypes"
})
public final class MapUnitValueToDomain_Factory implements Factory<MapUnitValueToDomain> {
    private final Provider<IStringFormatter> formatterProvider;

    private final Provider<MapDoubleToBusinessString> mapDoubleToBusinessStringProvider;

    private final Provider<ILogger> loggerProvider;

    // Stores the providers without calling them, so nothing is resolved or created until the first
    // get().
    public MapUnitValueToDomain_Factory(Provider<IStringFormatter> formatterProvider,
                                        Provider<MapDoubleToBusinessString> mapDoubleToBusinessStringProvider,
                                        Provider<ILogger> loggerProvider) {
        this.formatterProvider = formatterProvider;
        this.mapDoubleToBusinessStringProvider = mapDoubleToBusinessStringProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MapUnitValueToDomain get() {
        // The providers are queried in argument order: formatter, then mapper, then logger. A new
        // MapUnitValueToDomain is built on every call.
        return newInstance(formatterProvider.get(), mapDoubleToBusinessStringProvider.get(), loggerProvider.get());
    }

    public static MapUnitValueToDomain newInstance(
            IStringFormatter formatter,
            MapDoubleToBusinessString mapDoubleToBusinessString,
            ILogger logger) {
        return new MapUnitValueToDomain(formatter, mapDoubleToBusinessString, logger);
    }
}
