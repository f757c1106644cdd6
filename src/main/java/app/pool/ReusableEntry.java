package app.pool;

/**
 * An entry that a pool hands out and takes back for reuse.
 */
public class ReusableEntry {
}
