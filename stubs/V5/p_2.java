package V5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** Bridge: holds kotlinx.serialization.json's JsonElement serializer under a shrunk name. */
public final class p_2 {
    public static final KSerializer<JsonElement> a_3 = JsonElement.Companion.serializer();
}
