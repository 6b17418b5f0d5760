// Bridge: the app's one kotlinx-serialization Json instance (app.peng.core.protocolJson) under the
// name the decompiled call code reads it by.
package config;

import kotlinx.serialization.json.Json;

public final class JsonProvider {
    public static final Json json = app.peng.core.ProtocolJsonKt.getProtocolJson();

    private JsonProvider() {
    }
}
