package appupdate.service;

/** Provides instances. */
public interface Provider {
    /** Returns an instance. */
    Object get();
}
