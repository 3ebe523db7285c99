/*
 * Adapts View clicks to a shared Listener. Each instance forwards the click with the index fixed
 * at construction, so one Listener can tell the views apart.
 */
package com.pelvonex.settings.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final OnClickListener.Listener mListener;
    final int mIndex;

    public OnClickListener(OnClickListener.Listener listener, int index) {
        this.mListener = listener;
        this.mIndex = index;
    }

    @Override
    public void onClick(View view) {
        this.mListener.viewClicked(this.mIndex, view);
    }

    public interface Listener {
        void viewClicked(int index, View view);
    }
}
