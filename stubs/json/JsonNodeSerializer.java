package json;

import kotlinx.serialization.KSerializer;

/** Bridge: holds kotlinx.serialization's JsonElementSerializer under another name. */
public final class JsonNodeSerializer {
    public static final KSerializer ELEMENT_TYPE = kotlinx.serialization.json.JsonElement.Companion.serializer();
}
