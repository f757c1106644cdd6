/*
 * Callback that receives the Service2 instance reported as selected.
 */
package app.adapters;

import com.elnevio.android.data.models.Service2;

public interface OnPackageSelectedListener {
    void onPackageSelected(Service2 service2);
}
