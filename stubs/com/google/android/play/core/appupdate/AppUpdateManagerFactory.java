// Stand-in for Play's in-app update service, in place of the served library's AppUpdateManagerFactory: its manager
// binds to the Play Store's update service, which is not on this machine (and which the library accepts only from a
// Play Store signed by Google), so every request failed. This factory hands out the served library's own
// FakeAppUpdateManager (com.google.android.play.core.appupdate.testing), one per process as the real factory keeps
// one: it offers no update until its settings say so (setUpdateAvailable, setClientVersionStalenessDays, ...), and
// the update flow the app starts (the store's confirmation, the download, the install) moves on as they are changed
// (userAcceptsUpdate, downloadCompletes, installCompletes, ...). The rest of the library is the served one.
package com.google.android.play.core.appupdate;

import android.content.Context;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {

    private static FakeAppUpdateManager manager;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null) {
            manager = new FakeAppUpdateManager(context.getApplicationContext());
        }
        return manager;
    }
}
