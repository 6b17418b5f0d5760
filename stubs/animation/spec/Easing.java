package animation.spec;

/** Stand-in for Compose's easing: maps an animation fraction in [0, 1] to an eased fraction. */
public interface Easing {
    float transform(float fraction);
}
