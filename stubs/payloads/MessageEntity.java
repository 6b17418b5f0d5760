package payloads;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** Bridge: holds kotlinx.serialization.json's JsonElement serializer under another name. */
public final class MessageEntity {
    public static final KSerializer<JsonElement> INSTANCE = V5.p_2.a_3;
}
