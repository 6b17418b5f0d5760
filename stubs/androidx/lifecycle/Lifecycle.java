// Stand-in for androidx.lifecycle's Lifecycle: keeps the observers added to it and tells them of
// their owner's start and stop.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();

    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
    }

    void dispatch(LifecycleOwner owner, boolean start) {
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            if (start) {
                observer.onStart(owner);
            } else {
                observer.onStop(owner);
            }
        }
    }
}
