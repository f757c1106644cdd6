package util.resource;

/**
 * The parser that PhoneMetadataRegistry keeps beside its ResourceLoader for the metadata files;
 * nothing is read through it yet.
 */
public final class ResourceFinder {
}
