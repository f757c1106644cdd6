package com.elnevio.android.ui.activities.createPost;

import com.elnevio.android.data.models.ServiceBooking;

import viewmodel.BaseViewModel;

/**
 * View model over a ServiceBooking; it adds nothing to BaseViewModel.
 */
class PlayerCombinationViewModel extends BaseViewModel<ServiceBooking> {
    public PlayerCombinationViewModel() {}
}
