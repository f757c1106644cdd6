/*
 * Holds one row of a color list in a MultiTypeAdapter: it keeps the adapter and the row's color
 * picker view, and sends clicks anywhere on the row to a RowClickListener created with code 4.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.RowClickListener;
import com.elnevio.android.R;

public final class ColorPickerViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final View colorPicker;

    public ColorPickerViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.colorPicker = view.findViewById(R.id.view_colorPicker);
        view.setOnClickListener(new RowClickListener(this,4));
    }

}
