/*
 * Connects the newsletter screen's views to the view model's newsletter view state and applies
 * each state through four binding adapters. The constructor fills six view slots; slot 5 is the
 * refresh layout, found by id, and slot 1 is the list. The constructor then calls invalidateAll so
 * that the first binding pass runs. setViewModel and onFieldChange only set dirty bits.
 * executeBindings reads and clears those bits under the lock, moves the LiveData observation to
 * the current view model's LiveData, and hands its value to the adapters.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.raltebex.glitzerpuppiapp.BR;
import de.raltebex.glitzerpuppiapp.R;
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse;
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState;
import de.raltebex.glitzerpuppiapp.presentation.ViewBindingAdapterKt;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel;

import java.util.List;

/**
 * Binds the newsletter list layout to the view model's newsletter view state: the list, the
 * progress bar, the error text and the error image. Dirty bits are 1 for a view state LiveData
 * change, 2 for the view model variable and 4 for a full rebind.
 */
public class FragmentNewsLetterBindingImpl extends FragmentNewsLetterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is filled by id because no binding expression uses the refresh layout; the
        // superclass still receives it.
        sViewsWithIds.put(R.id.news_refresh, 5);
    }

    public FragmentNewsLetterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots mapBindings fills, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewsLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's newsletter view state LiveData.
        super(bindingComponent, root, 1, (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvAlbumsList.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to exactly 4, so the first executeBindings passes the
        // (dirtyFlags & 7) check even before any view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops bits 1 and 2, which is harmless because
            // executeBindings handles any set bit the same way.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The view model is the only variable; any other id is not declared by this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((NewsLetterViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(NewsLetterViewModel viewModel) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view state LiveData, is observed, and a LiveData change arrives
        // with field id 0; any other pair is ignored by returning false.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        NewsLetterViewModel viewModel = this.mViewModel;
        BaseViewState<List<NewsLetterResponse>> viewState = null;
        // 7 is 1|2|4, so any reason rebinds everything; for example, flags 2 after setViewModel
        // take this branch.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<BaseViewState<List<NewsLetterResponse>>> viewStateLiveData = null;
            if (viewModel != null) {
                viewStateLiveData = viewModel.getNewsLetterViewState();
            }
            // With a null LiveData this removes the old observation; with a new one it observes
            // it, so its later changes reach onFieldChange.
            updateLiveDataRegistration(0, viewStateLiveData);
            if (viewStateLiveData != null) {
                // getValue can still be null, and then the views are left as they are.
                viewState = viewStateLiveData.getValue();
            }
            // Without a view model there is no state to show yet.
            if (viewState != null) {
                // Each adapter receives the whole state object and not a piece of it.
                ViewBindingAdapterKt.bindingAdapterSuccessState(this.rvAlbumsList, viewState);
                ViewBindingAdapterKt.bindingViewsObjectLoadingState(this.mboundView2, viewState);
                ViewBindingAdapterKt.bindingViewsObjectErrorState(this.mboundView3, viewState);
                ViewBindingAdapterKt.bindingViewsObjectNewsletterErrorIV(this.mboundView4, viewState);
            }
        }
    }
}
