package parcels;

/** The session details that an uncaught exception is handled with. */
public class FiveStringParcel {
}
