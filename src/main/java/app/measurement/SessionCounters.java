/*
 * Seven public mutable long counters, all starting at zero, with no logic.
 */
package app.measurement;

public final class SessionCounters
{
  public long eventCount;
  public long bundleCount;
  public long errorCount;
  public long sessionCount;
  public long startCount;
  public long stopCount;
  public long pageCount;
}
