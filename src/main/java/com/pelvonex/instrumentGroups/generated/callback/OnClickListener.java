/*
 * Forwards each view click to a shared Listener with the integer position fixed at construction,
 * so one Listener can handle clicks from several views and tell them apart by position.
 */
package com.pelvonex.instrumentGroups.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View callbackArg0) {
        listener.onItemClicked(position, callbackArg0);
    }

    public interface Listener {
        void onItemClicked(int position, android.view.View view);
    }
}
