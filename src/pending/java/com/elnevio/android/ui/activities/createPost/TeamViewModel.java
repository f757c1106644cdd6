package com.elnevio.android.ui.activities.createPost;

import com.elnevio.android.data.models.NamedItem2;

import viewmodel.BaseViewModel;

/**
 * View model over a NamedItem2; it adds nothing to BaseViewModel.
 */
class TeamViewModel extends BaseViewModel<NamedItem2> {
    public TeamViewModel() {}
}
