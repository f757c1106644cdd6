package com.elnevio.android.ui.activities.createPost;

import com.elnevio.android.data.models.ServiceBooking;

import com.google.gson.reflect.TypeToken;

/**
 * The Gson type token of a ServiceBooking.
 */
class PlayerCombinationViewModel extends TypeToken<ServiceBooking> {
    public PlayerCombinationViewModel() {}
}
