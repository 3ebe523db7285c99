/*
 * Adapts Android's View.OnClickListener to one shared Listener callback, passing along the fixed
 * clickId given at construction so a single handler can tell views apart.
 */
package com.pelvonex.onboarding.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int clickId;

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onViewClick(clickId, view);
    }

    public interface Listener {
        void onViewClick(int clickId, android.view.View view);
    }
}
