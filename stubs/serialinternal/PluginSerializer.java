package serialinternal;

/** Bridge: the same GeneratedSerializer as {@link U5.GeneratedSerializer} under another name. */
public interface PluginSerializer<T> extends U5.GeneratedSerializer<T> {
}
