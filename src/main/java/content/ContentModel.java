package content;

/**
 * The model of the screen that ComposableActionWithContext's default kind restarts. The first
 * commit holds neither that screen nor anything that constructs this kind; it is named here so the
 * lambda class compiles.
 */
public interface ContentModel {
}
