/*
 * Builds a DocumentCountryHandler by passing ten resolved dependencies, in declared order, to
 * HelpModule.provideDocumentCountryHandler. The class is abstract and holds only this static
 * method, so callers invoke it directly with ready values; a null module result makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractDocumentCountryHandlerFactory implements Factory {
    public static DocumentCountryHandler provideDocumentCountryHandler(HelpModule instance, DocumentStateHolder arg1, FieldStateMapper arg2, CountryValidator arg3, LabelSorter arg4, CountriesFilterUseCase arg5, ScreenAction arg6, CoroutineScope arg7, ErrorPopupPresenter2 arg8, Analytics arg9, NavigationCoordinator2 arg10) {
        return (DocumentCountryHandler) Preconditions.checkNotNullFromProvides(instance.provideDocumentCountryHandler(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10));
    }
}
