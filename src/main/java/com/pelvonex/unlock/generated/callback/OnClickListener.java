/*
 * Adapts View clicks to a shared Listener, passing the position fixed at construction so that one
 * listener can route clicks from several views.
 */
package com.pelvonex.unlock.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener listener;

  final int position;

  public OnClickListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    listener.onClick4(position, view);
  }

  public interface Listener {
    void onClick4(int position, View view);
  }
}
