package com.pelvonex.architecture.rx.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvonex.monitoring.logger.ILogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that delivers each value set on it only once.
 *
 * <p>Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  /**
   * Each new value re-arms this flag; compareAndSet lets only one wrapped observer consume each
   * arming.
   */
  private final AtomicBoolean pending = new AtomicBoolean(false);
  private final ILogger logger;

  public SingleLiveEvent(ILogger logger) {
    this.logger = logger;
  }

  private void notifyIfPending(Observer<? super T> observer, T t) {
    if (pending.compareAndSet(true, false)) {
      observer.onChanged(t);
    }
  }

  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

    // When observers already exist, the error is only logged, and registration still goes ahead.
    if (hasObservers()) {
      logger.logErrorMessage(new IllegalStateException(),"Multiple observers registered but only one will be notified of changes.");
    }

    // The caller's observer is wrapped, so it runs only while a value is pending.
    super.observe(owner, t -> notifyIfPending(observer, t));
  }

  @Override
  public void setValue(T t) {
    // Arm the flag before passing the value on, so deliveries during super.setValue see it.
    pending.set(true);
    super.setValue(t);
  }
}
