package R2;

/** Stand-in: Navigation's Navigator under its shrunk name (only composable destinations here). */
public abstract class N_2 {
}
