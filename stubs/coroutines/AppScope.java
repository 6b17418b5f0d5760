package coroutines;

/** Bridge: a kotlinx.coroutines scope under another name; {@link M5.c_2} is one. */
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}
