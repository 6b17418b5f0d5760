package content;

/**
 * The model of the screen that ComposableActionWithContext's default kind restarts. Nothing
 * constructs that kind; the type is named here so the lambda class compiles.
 */
public interface ContentModel {
}
