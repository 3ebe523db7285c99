/*
 * Adapts View.OnClickListener to a shared Listener: each instance carries a fixed index, and
 * onClick forwards that index with the clicked view, so one Listener can tell several click
 * sources apart.
 */
package com.pelvonex.searchlegacy.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mIndex;

    public OnClickListener(Listener listener, int index) {
        mListener = listener;
        mIndex = index;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener.onClickAt(mIndex, view);
    }

    public interface Listener {
        void onClickAt(int index, android.view.View view);
    }
}
