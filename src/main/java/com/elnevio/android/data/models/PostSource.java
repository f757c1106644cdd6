package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Where a post came from, as the post detail reads it ("source_info" in the post JSON).
 */
public class PostSource {
    @SerializedName("source")
    String source;

    public String getSource() {
        return source;
    }
}
