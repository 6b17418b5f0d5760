package config;

import kotlinx.serialization.json.Json;

/** Bridge: the app's one Json configuration (app.peng.core.protocolJson) under another name. */
public final class JsonProvider {
    public static final Json json = app.peng.core.ProtocolJsonKt.getProtocolJson();
}
