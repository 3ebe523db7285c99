/*
 * Adapts CompoundButton's check-change callback to a shared Listener. Each instance keeps a fixed
 * index and forwards every event with it, so one Listener can tell which of several buttons
 * changed.
 */
package com.pelvonex.settings.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final OnCheckedChangeListener.Listener mListener;
    final int mIndex;

    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int index) {
        this.mListener = listener;
        this.mIndex = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        this.mListener.checkedChanged(this.mIndex, compoundButton, value);
    }

    public interface Listener {
        void checkedChanged(int index, CompoundButton button, boolean checked);
    }
}
