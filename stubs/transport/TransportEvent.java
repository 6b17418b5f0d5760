// Stand-in for datatransport's EventInternal (what the decompiled builder form of
// app.peng.data.ChatRequest builds).
package transport;

import java.util.Map;

/**
 * A plain holder whose constructor unboxes both times, so a null time throws NullPointerException.
 */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final PayloadData encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;

    public TransportEvent(String transportName, Integer code, PayloadData encodedPayload, Long eventMillis, Long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
