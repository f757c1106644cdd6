/*
 * Keeps one non-null IMapCreator. checkNotNull rejects null with NullPointerException, and every
 * kind value, including unknown ones, takes the same path.
 */
package app.map;


import app.cert.wrap.IMapCreator;

public final class ValueHolder {
    public final IMapCreator value;

    public ValueHolder(IMapCreator iMapCreator, int kind){
        switch (kind) {
            case 0:
            default:
                com.google.android.gms.common.internal.Preconditions.checkNotNull(iMapCreator);
                this.value = iMapCreator;
                break;
            case 1:
                com.google.android.gms.common.internal.Preconditions.checkNotNull(iMapCreator);
                this.value = iMapCreator;
                break;
        }
    }
}
