package scheduling;

import com.google.android.datatransport.Priority;

import java.util.Map;

import app.strategy.StrategyCallback;

/**
 * The scheduling policy of each priority, with the clock the delays are measured by.
 */
public final class ConfigSet {
    public final StrategyCallback clock;
    public final Map<Priority, RetryPolicy> values;

    public ConfigSet(StrategyCallback clock, Map<Priority, RetryPolicy> values) {
        this.clock = clock;
        this.values = values;
    }
}
