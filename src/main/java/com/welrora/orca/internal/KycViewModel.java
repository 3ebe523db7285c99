/*
 * Androidx ViewModel subclass that declares no state or behavior of its own.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModel;

public final class KycViewModel extends ViewModel {
}
