package ModelLoaders;

/**
 * A model key for stream loaders: the source it names, compared by value.
 */
public final class StreamKey {
    public final String source;

    public StreamKey(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StreamKey && source.equals(((StreamKey) o).source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }
}
