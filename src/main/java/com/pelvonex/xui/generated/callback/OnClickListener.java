/*
 * Adapts Android's View.OnClickListener to one shared Listener callback. Each instance keeps a
 * fixed source id, and every click passes that id together with the clicked view to the listener.
 */
package com.pelvonex.xui.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    /**
     * Lets one Listener serve many views and tell them apart by id.
     */
    final int sourceId;
    

    public interface Listener {
        void onCallbackClick(int sourceId , android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.listener.onCallbackClick(sourceId , callbackArg_0);
    }
}
