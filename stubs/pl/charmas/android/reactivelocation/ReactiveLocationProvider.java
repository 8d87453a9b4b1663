// Stand-in for the reactive location provider: settings checks and updates over LocationManager.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {
    private final Context context;
    private final LocationManager locationManager;
    private LocationRequest checkedRequest;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Success when the request's provider is on; otherwise the status resolves through the location settings screen. */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest settingsRequest) {
        checkedRequest = settingsRequest.request;
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                if (locationManager.isProviderEnabled(provider(settingsRequest.request))) {
                    return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS, null));
                }
                return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
        });
    }

    /** The last known location, given here as the updates for the request whose settings were last checked. */
    public Observable<Location> getLastKnownLocation() {
        // In this stub the stream keeps giving updates and never completes by itself, unlike the
        // library, which emits at most one cached fix from the fused provider of Play Services and
        // then completes.
        return getUpdatedLocation(checkedRequest);
    }

    /** Location updates from requestLocationUpdates until unsubscribed, delivered on the main thread. */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        subscriber.onNext(location);
                    }
                };
                locationManager.requestLocationUpdates(provider(request),
                        new android.location.LocationRequest.Builder(request.interval)
                                .setMinUpdateIntervalMillis(request.fastestInterval)
                                .setQuality(request.priority)
                                .build(),
                        context.getMainExecutor(), listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        locationManager.removeUpdates(listener);
                    }
                }));
            }
        });
    }

    /**
     * This stub picks GPS for high accuracy and the network provider for any other priority,
     * unlike the library, which asks the fused provider of Play Services for both settings checks
     * and updates.
     */
    private static String provider(LocationRequest request) {
        return request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
