package R2;

import android.os.Bundle;

import androidx.navigation.NavDestination;

/** Stand-in: Navigation's NavBackStackEntry under its shrunk name; g() is arguments. */
public final class k_2 {
    public final NavDestination destination;
    private final Bundle arguments;

    public k_2(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    /** The arguments parsed from the route, or null when the destination takes none. */
    public Bundle g() {
        return arguments;
    }

    @Override
    public String toString() {
        return destination.getRoute() + (arguments == null ? "" : " " + arguments);
    }
}
