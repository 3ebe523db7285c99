/*
 * Twelve of the fourteen methods declared here return a function from ScreenState2 to
 * ScreenState2. The getOn ones take no input, while the on-prefixed ones receive a string or a
 * boolean when called and return the function for it. isEnabled and getIntroState are plain
 * queries.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function1;

/**
 * Combines form state and effects with UI callbacks, each returned as a state reducer for the
 * caller to apply.
 */
public interface ViewCallbacks extends FormStateProvider, FormEffects, InitialStateProvider<ScreenState2> {
    boolean isEnabled();

    Function1<ScreenState2, ScreenState2> getOnSelect();
    Function1<ScreenState2, ScreenState2> onSelectWithLabel(String data);

    Function1<ScreenState2, ScreenState2> onToggle(boolean value);

    Function1<ScreenState2, ScreenState2> getOnConfirm();
    Function1<ScreenState2, ScreenState2> onConfirmWithText(String prompt);

    Function1<ScreenState2, ScreenState2> getOnDismiss();
    Function1<ScreenState2, ScreenState2> getOnRetry();
    Function1<ScreenState2, ScreenState2> getOnNext();
    Function1<ScreenState2, ScreenState2> getOnPrevious();
    Function1<ScreenState2, ScreenState2> onError(String message);

    Function1<ScreenState2, ScreenState2> getOnClose();

    Function1<ScreenState2, ScreenState2> onLoading(boolean isLoading);

    /**
     * Separate from the ScreenState2 initial state that InitialStateProvider contributes; this one
     * is a DocumentInputState.
     */
    DocumentInputState getIntroState();
}
