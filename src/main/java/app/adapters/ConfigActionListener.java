/*
 * Callbacks that ConfigItemClickListener fires to open, to add a workshop for a date, or to remove
 * a workshop.
 */
package app.adapters;

import com.elnevio.android.data.models.Workshop;

public interface ConfigActionListener {

    void onOpen(String selectedDate);

    void onAddItem(String selectedDate, Workshop selectedItem);

    void onRemoveItem(Workshop selectedItem);
}
