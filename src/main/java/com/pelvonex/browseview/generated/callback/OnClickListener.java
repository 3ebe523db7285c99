package com.pelvonex.browseview.generated.callback;

// Forwards a click to the listener together with the id this callback was created with
public final class OnClickListener implements android.view.View.OnClickListener {
    final com.pelvonex.browseview.generated.callback.OnClickListener.Listener listener;
    /**
     * Fixed at construction, so one instance reports the same id for every click.
     */
    final int position;

    public OnClickListener(com.pelvonex.browseview.generated.callback.OnClickListener.Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // The clicked view is passed along too, so one listener can tell apart the callbacks it
        // serves.
        listener.onViewClicked(position, view);
    }

    public interface Listener {
        void onViewClicked(int position, android.view.View view);
    }
}
