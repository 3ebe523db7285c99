package com.welrora.orca.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The popups a screen asked for and has not shown yet, oldest first; every popup handler of the
 * screen puts its popups here.
 */
public final class PopupQueue {
  private final ConcurrentLinkedQueue<Entry> entries = new ConcurrentLinkedQueue<>();

  public void add(Entry entry) {
    entries.add(entry);
  }

  /**
   * Takes the oldest popup off the queue, or null when none waits.
   */
  public Entry poll() {
    return entries.poll();
  }

  /**
   * A popup and what to run when the user confirms or dismisses it (either may be null).
   */
  public static final class Entry {
    public final PopupInfo popupInfo;

    public final Function0<Unit> onConfirm;

    public final Function0<Unit> onDismiss;

    public Entry(PopupInfo popupInfo, Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
      this.popupInfo = popupInfo;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
    }
  }
}
