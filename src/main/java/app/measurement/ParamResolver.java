/*
 * Declares one callback that turns a key and a string value into a string.
 */
package app.measurement;

public interface ParamResolver
{
    String resolve(String key, String stringValue);
}
