package com.elnevio.android.ui.activities.createPost;

import com.elnevio.android.data.models.NamedItem2;

import com.google.gson.reflect.TypeToken;

/**
 * The Gson type token of a NamedItem2.
 */
class TeamViewModel extends TypeToken<NamedItem2> {
    public TeamViewModel() {}
}
