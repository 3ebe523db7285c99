/*
 * Static helper forwarding eight dependencies, from the RetryUploadsStateProvider through the
 * CoroutineScope, in the order received to ViewModelModule.createPresenter, and returning the
 * RetryUploadsPresenter. The viewModelModule argument is the receiver, not a forwarded value, and
 * a null result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class FlowFactory implements Factory {
    public static RetryUploadsPresenter provideRetryUploadsPresenter(ViewModelModule viewModelModule, RetryUploadsStateProvider uploadStateProvider, PopupHandler popupHandler, RetryUploadsAnalytics retryUploadsRepository, RetryUploadsFlowCoordinator retryUploadsRouter, Listable listable, UploadDataManager uploadDataManager, FlowSelector flowSelector, CoroutineScope coroutineScope) {
        return (RetryUploadsPresenter) Preconditions.checkNotNullFromProvides(viewModelModule.createPresenter(uploadStateProvider, popupHandler, retryUploadsRepository, retryUploadsRouter, listable, uploadDataManager, flowSelector, coroutineScope));
    }
}
