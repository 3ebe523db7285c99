/*
 * Adapts Android's checked-change callback to a shared Listener by tagging each event with the
 * integer position fixed at construction, so one Listener can serve many buttons and tell them
 * apart by that number.
 */
package com.pelvonex.instrumentGroups.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int position;

    public OnCheckedChangeListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        listener.onItemChecked(position, callbackArg0, callbackArg1);
    }

    public interface Listener {
        void onItemChecked(int position, android.widget.CompoundButton view, boolean isChecked);
    }
}
