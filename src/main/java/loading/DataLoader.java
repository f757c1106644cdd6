package loading;

/**
 * Supplies a value on request.
 */
public interface DataLoader {

    Object get();
}
