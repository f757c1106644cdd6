package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One choice in the slots dialog: a value with its title, the dialog's slot type and an icon.
 * The screen builds its own Custom option with these setters; the rest come from the server.
 */
public final class SlotOption {
    @SerializedName("value") String value;
    @SerializedName("title") String title;
    @SerializedName("type") String type;
    @SerializedName("icon") String icon;

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }
}
