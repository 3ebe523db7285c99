/*
 * Interface that maps an input (a field selection, string, suggestion list, key or validation
 * error) to a raw Function1 callback; one variant also takes a boolean flag.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface FunctionProvider {
    Function1 getFieldSelectionCallback(FieldSelection fieldSelection);

    Function1 getStringCallback(String input);

    Function1 getListCallback(List suggestions);

    Function1 getFlaggedFieldSelectionCallback(FieldSelection fieldSelection, boolean flag);

    Function1 getKeyCallback(String input);

    Function1 getFieldSelectionResultCallback(FieldSelection fieldSelection);

    Function1 getValidationErrorCallback(ValidationError fieldValidationError);
}
