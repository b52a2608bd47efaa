/*
 * View model that exposes paged admin data as a flow cached in its own scope, plus mutable search
 * text, an adapter slot and app-state LiveData for the UI.
 */
package app.viewmodel;

import adapter.AdminAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.jalalive.android.network.AdminInterface;

import kotlinx.coroutines.flow.Flow;

public final class PagingViewModel extends ViewModel {

    public final AdminInterface api;

    /**
     * Starts empty rather than null, so readers can use it without a null check.
     */
    public String searchQuery = "";

    public AdminAdapter adapter;

    public final Flow pagingData;

    public final MutableLiveData appState;

    public PagingViewModel(AdminInterface api) {
        this.api = api;
        // Pages of 20 items, cached for as long as the view model lives
        pagingData = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20),
                new AdminPagingSourceFactory(this, 17)).getFlow(), ViewModelKt.getViewModelScope(this));
        appState = new MutableLiveData<>();
    }
}
