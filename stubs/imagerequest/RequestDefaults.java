// Stand-in for Coil's DefaultRequestOptions (the decompiled ImageLoader.Builder form of
// app.peng.data.ChatRequest; the app itself builds its loader through the coil stand-in).
package imagerequest;

public class RequestDefaults {
}
