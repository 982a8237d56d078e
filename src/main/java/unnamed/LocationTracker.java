package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Keeps the device's last known location (as state, so the screens follow it) and gives a place's
 * distance from it. refresh takes the newest last known fix of the enabled providers; without
 * the location permission it keeps what it has.
 */
public final class LocationTracker {
    public final LocationManager manager;
    public final MutableState last = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public LocationTracker(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public final Location lastLocation() {
        return (Location) last.getValue();
    }

    /** Metres from the last location to the place, or null without a location. */
    public final Double distanceTo(SearchableItem place) {
        Location location = lastLocation();
        if (location == null) {
            return null;
        }
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), place.lat, place.lon, results);
        return (double) results[0];
    }

    public final void refresh() {
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (newest != null) {
            last.setValue(newest);
        }
    }
}
