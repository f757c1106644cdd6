package app.parcel.factory;

/** The request that PasswordSaver.savePassword takes; its callers read none of its members. */
public final class SixIntParcel {
}
