/*
 * Interface for types that report an integer version through getVersion.
 */
package app.encode.impl;

public interface EncodingVersioned {
    int getVersion();
}
