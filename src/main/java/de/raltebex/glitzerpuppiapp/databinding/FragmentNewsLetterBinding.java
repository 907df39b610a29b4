package de.raltebex.glitzerpuppiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.raltebex.glitzerpuppiapp.R;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel;

/**
 * Abstract binding for the newsletter list layout. FragmentNewsLetterBindingImpl holds the
 * expression logic and implements setViewModel.
 */
public abstract class FragmentNewsLetterBinding extends ViewDataBinding {
    @Bindable
    protected NewsLetterViewModel mViewModel;
    public final SwipeRefreshLayout newsRefresh;
    public final RecyclerView rvAlbumsList;

    public abstract void setViewModel(NewsLetterViewModel viewModel);

    protected FragmentNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout newsRefresh, RecyclerView rvAlbumsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRefresh = newsRefresh;
        this.rvAlbumsList = rvAlbumsList;
    }

    public NewsLetterViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentNewsLetterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentNewsLetterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_letter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsLetterBinding bind(View view) {
        return (FragmentNewsLetterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news_letter);
    }
}
