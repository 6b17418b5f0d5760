package activity;

/** Stand-in: ActivityResultLauncher under another name; e.f_2 is the launcher. */
public interface ResultLauncher extends activityresult.ResultLauncher {
}
