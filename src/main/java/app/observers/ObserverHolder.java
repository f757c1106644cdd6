package app.observers;

import java.util.ArrayList;
import java.util.List;

/** Holds observers that a DispatchRunnable of kind 5 notifies of a change. */
public class ObserverHolder {
    public final Observers observers = new Observers();

    /** Told of a change: the value and the kind of change. */
    public interface Observer {
        void onChanged(int value, int kind);
    }

    public static final class Observers {
        public final List<Observer> list = new ArrayList<>();

        public void notifyChanged(int value, int kind) {
            for (Observer observer : new ArrayList<>(list)) {
                observer.onChanged(value, kind);
            }
        }
    }
}
