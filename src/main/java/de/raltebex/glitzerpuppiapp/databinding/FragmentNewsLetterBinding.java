/*
 * Declares the newsletter list's swipe-refresh container, its recycler view and the view model
 * variable. The subclass stores the view model through setViewModel, and getViewModel reads it
 * back.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel;

/**
 * Abstract binding for the newsletter list layout. FragmentNewsLetterBindingImpl holds the
 * expression logic and implements setViewModel.
 */
public abstract class FragmentNewsLetterBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected NewsLetterViewModel mViewModel;
    /**
     * Both views are found by id and stay fixed for the binding's life.
     */
    public final SwipeRefreshLayout newsRefresh;
    public final RecyclerView rvAlbumsList;

    public abstract void setViewModel(NewsLetterViewModel viewModel);

    protected FragmentNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout newsRefresh, RecyclerView rvAlbumsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRefresh = newsRefresh;
        this.rvAlbumsList = rvAlbumsList;
    }

    /**
     * Returns null before the first setViewModel call.
     */
    public NewsLetterViewModel getViewModel() {
        return this.mViewModel;
    }
}
