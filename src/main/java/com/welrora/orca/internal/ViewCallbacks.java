package com.welrora.orca.internal;

import kotlin.jvm.functions.Function1;

/**
 * Combines form state and effects with UI callbacks, each returned as a Function1 for the caller
 * to invoke.
 */
public interface ViewCallbacks extends FormStateProvider, FormEffects {
    boolean isEnabled();

    Function1 getOnSelect();
    Function1 onSelectWithLabel(String data);

    Function1 onToggle(boolean value);

    Function1 getOnConfirm();
    Function1 onConfirmWithText(String prompt);

    Function1 getOnDismiss();
    Function1 getOnRetry();
    Function1 getOnNext();
    Function1 getOnPrevious();
    Function1 onError(String message);

    Function1 getOnClose();

    DocumentInputState getIntroState();
}
