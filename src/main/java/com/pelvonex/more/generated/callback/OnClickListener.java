/*
 * Turns a view click into a call on a shared Listener and passes along the id fixed at
 * construction, so one listener can tell several views apart.
 */
package com.pelvonex.more.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final  int id;

    public interface Listener {
        void onClick2(int viewId, android.view.View currentView);
    }


    public OnClickListener(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(android.view.View currentView) {
        listener.onClick2(id, currentView);
    }

}
