package com.pelvonex.fourthline;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services' fused location provider (tests only: Robolectric runs no Play services, without
 * which the library's client never answers). LocationServices hands out a client on the device's own location service
 * (the application's LocationManager): its location updates are those of the GPS provider, which a test gives through Robolectric's
 * location shadow (simulateLocation: where the device is), and its last location the provider's last known one. It
 * reports no location availability (that call fails); the other calls do nothing. Tests list {@link Services} in their
 * @Config shadows.
 */
public final class LocationStandIn {
    private LocationStandIn() {
    }

    @Implements(LocationServices.class)
    public static final class Services {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client(context);
        }

        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client(activity);
        }
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = context.getApplicationContext().getSystemService(LocationManager.class);
        Map<Object, LocationListener> listeners = new ConcurrentHashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
            new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "requestLocationUpdates":
                        if (args.length == 3 && args[1] instanceof LocationCallback callback && args[2] instanceof Looper looper) {
                            LocationListener listener = (Location location) -> callback.onLocationResult(LocationResult.create(List.of(location)));
                            listeners.put(callback, listener);
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper);
                            return Tasks.forResult(null);
                        }
                        return Tasks.forException(new UnsupportedOperationException("Only updates to a callback on a looper"));
                    case "removeLocationUpdates":
                        LocationListener listener = listeners.remove(args[0]);
                        if (listener != null) manager.removeUpdates(listener);
                        return Tasks.forResult(null);
                    case "getLastLocation":
                        return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    case "getLocationAvailability":
                        return Tasks.forException(new UnsupportedOperationException("No location availability"));
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return "LocationStandIn client";
                    default:
                        return method.getReturnType() == com.google.android.gms.tasks.Task.class ? Tasks.forResult(null) : null;
                }
            });
    }
}
