package app.map;

import com.google.android.gms.common.internal.Oooo0_2;

import app.cert.wrap.IMapCreator;

public final class ValueHolder {
    public final IMapCreator value;

    public ValueHolder(IMapCreator iMapCreator, int kind){
        switch (kind) {
            case 0:
            default:
                Oooo0_2.OooO0oo(iMapCreator);
                this.value = iMapCreator;
                break;
            case 1:
                Oooo0_2.OooO0oo(iMapCreator);
                this.value = iMapCreator;
                break;
        }
    }
}
