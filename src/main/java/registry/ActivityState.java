package registry;

/** Whether an observed owner is started: set on ON_START, cleared on ON_STOP. */
public class ActivityState {
  public boolean started;
}
