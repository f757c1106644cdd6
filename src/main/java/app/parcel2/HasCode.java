/*
 * Interface exposing a single integer code through getCode.
 */
package app.parcel2;

public interface HasCode {
    int getCode();
}
