/*
 * A comparator whose kind, set at construction, picks one of several orderings. The orderings
 * cover byte arrays, files by date or name, named items, contacts, and ticket products.
 */
package app.data;

import com.elnevio.android.data.models.Contact;
import com.elnevio.android.data.models.TicketProduct;

import app.filter.FileNameConfig;

import java.io.File;
import java.util.Comparator;

import app.items.NamedItem;
import app.items.SortableItem;

public final class SortComparator implements Comparator {
    
    public final int kind;
    
    public SortComparator(int kind) {
        
        this.kind = kind;
    }
    
    @Override
    public int compare(Object object0, Object object1) {
        switch(this.kind) {
            case 0: {
                byte[] first = (byte[]) object0;
                byte[] second = (byte[]) object1;
                // Shorter arrays sort first. For example, {1,2} comes before {1,2,0} whatever the
                // contents.
                if (first.length != second.length) {
                    return first.length - second.length;
                }
                // Bytes are compared as signed values. For {-1} against {1}, -1 - 1 = -2, so the
                // array holding -1 sorts first.
                for (int i = 0; i < first.length; i++) {
                    if (first[i] != second[i]) {
                        return first[i] - second[i];
                    }
                }
                return 0;
            }
            case 1: {
                // newest first
                int compared = Long.compare(
                        ((File)object1).lastModified(),
                        ((File)object0).lastModified());
                return compared;
                
            }
            case 2: {
                return ((NamedItem)((SortableItem)object0)).name.compareTo(((NamedItem)((SortableItem)object1)).name);
            }
            case 3: {
                // object1 is compared with object0, giving descending name order.
                return ((File) object1).getName().compareTo(((File) object0).getName());
            }
            case 4: {
                int v = FileNameConfig.prefixLength;
                // substring throws StringIndexOutOfBoundsException if a file name is shorter than
                // FileNameConfig.prefixLength.
                String firstPrefix = ((File)object0).getName().substring(0, v);
                String secondPrefix = ((File)object1).getName().substring(0, v);
                return firstPrefix.compareTo(secondPrefix);
            }
            case 5: 
            case 6: {
                // Non-alphanumeric characters are stripped before lowercasing. For example,
                // "O'Neil" and "oneil" compare as 0.
                return ((Contact)object0).getName().replaceAll("[^A-Za-z0-9]", "").toLowerCase().compareTo(((Contact)object1).getName().replaceAll("[^A-Za-z0-9]", "").toLowerCase());
            }
        }
        // Kinds with no case above land here and sort ticket products by full access in descending
        // order, because object1 comes first.
        return ((TicketProduct)object1).getFullAccess().compareTo(((TicketProduct)object0).getFullAccess());
    }
}
