package app.scroll;

/**
 * The speed ramp of an auto-scroll: rises from the start time over rampUp ms, and after the stop
 * time falls over rampDown ms from the value it had reached (stopValue).
 */
public class ScrollRamp {

    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUp = 500;
    public int rampDown = 500;
    /** Pixels per ms at full speed; the sign gives the direction. */
    public float targetVelocityY;

    /** The ramp value, from 0 to 1, at time now. */
    public float getValueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * clamp((now - startTime) / (float) rampUp);
        }
        return (1f - stopValue) + stopValue * clamp((now - stopTime) / (float) rampDown);
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
