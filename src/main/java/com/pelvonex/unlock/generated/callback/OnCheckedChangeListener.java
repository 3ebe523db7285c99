/*
 * Adapts CompoundButton's checked-change callback to a shared Listener. Each event is tagged with
 * the position fixed at construction, so one listener can tell several buttons apart.
 */
package com.pelvonex.unlock.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener listener;

  final int position;

  public OnCheckedChangeListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    listener.onCheckedChanged2(position, button, isChecked);
  }

  public interface Listener {
    void onCheckedChanged2(int position, CompoundButton button, boolean isChecked);
  }
}
