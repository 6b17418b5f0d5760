package activityresult;

/** Stand-in: ActivityResultLauncher under another name; e.f_2 is the launcher. */
public interface ResultLauncher {
    void launch(Object input);
}
