/*
 * Forwards a view click to a shared Listener along with the integer index fixed at construction,
 * so one listener can serve several click sources and tell them apart by index.
 */
package com.pelvonex.ixsafen.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int index;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(index, view);
    }

    public interface Listener {
        void onCallbackClick(int index, View view);
    }
}
