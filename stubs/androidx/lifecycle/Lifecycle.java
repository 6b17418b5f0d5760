// Stand-in for androidx.lifecycle's Lifecycle: keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();

    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
    }
}
