// Stand-in for a library result callback (not served by Maven Central): the results under a key.
package results;

import java.util.List;

public interface ResultListener {
    void onResult(String key, List results);
}
