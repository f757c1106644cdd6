package app.parcel4;

/** What ParcelCreator type 1 builds: the parcel's fields are skipped and none is kept. */
public final class EmptyParcelTwo {
}
