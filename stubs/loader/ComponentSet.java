// Stand-in for Coil's ComponentRegistry: interceptors, mappers, keyers, fetchers, decoders.
package loader;

import java.util.List;

/**
 * Stores the lists only; Coil's registry also picks fetchers and decoders from them.
 */
public final class ComponentSet {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetchers;
    public final List decoders;

    public ComponentSet(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }
}
