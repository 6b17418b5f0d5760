// Stand-in for media3's LoudnessCodecController (a type in the decompiled codec configuration
// form of app.peng.data.ChatRequest).
package shared;

public final class ProviderWrapper {
}
