/*
 * One lifecycle step: a stage number plus the action that performs it.
 */
package app.cert.wrap;

public interface LifecycleDelegate {
    int getStage();

    void dispatch();
}
