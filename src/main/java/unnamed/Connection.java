package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A pooled connection and the calls that hold it. Without a multiplexer it carries one call at a
 * time.
 */
public final class Connection {
    public final Route route;
    public Object multiplexer;
    public final ArrayList<CallReference> callReferences = new ArrayList<>();
    public boolean noNewExchanges;
    public long idleAtNanos = Long.MAX_VALUE;

    public Connection(Route route) {
        this.route = route;
    }

    public final boolean isEligible(Address address, List routes) {
        if (noNewExchanges || (multiplexer == null && !callReferences.isEmpty())) {
            return false;
        }
        return route.address.url.equals(address.url);
    }
}
