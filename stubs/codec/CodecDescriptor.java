// Stand-in for media3's MediaCodecInfo (a type in the decompiled codec configuration form of
// app.peng.data.ChatRequest).
package codec;

public final class CodecDescriptor {
    public final String name;

    public CodecDescriptor(String name) {
        this.name = name;
    }
}
