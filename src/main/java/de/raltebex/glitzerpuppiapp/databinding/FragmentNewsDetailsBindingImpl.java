/*
 * Keeps the details views in step with one NewsDetailsResponse. Setting the response or
 * invalidating records a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and, if any bit is set, rewrites the 404 visibility, the title image and
 * the title text together. Changes inside the response object are not observed; only a new setter
 * call updates the views.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.raltebex.glitzerpuppiapp.BR;
import de.raltebex.glitzerpuppiapp.R;
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse;
import de.raltebex.glitzerpuppiapp.presentation.ViewBindingAdapterKt;

/**
 * Binds the details layout to the loaded newsletter: its title, its title image, and the 404
 * image, which shows while no newsletter is bound. Dirty bits are 1 for the newsDetailsResponse
 * variable and 2 for a full rebind.
 */
public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView3;

    static {
        // Slots 4 to 9 are views with ids only. Slots 0 to 3 hold the root, the 404 image, the
        // title image and the title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_news_details_gallery, 4);
        sViewsWithIds.put(R.id.iv_gallery_expand, 5);
        sViewsWithIds.put(R.id.iv_count, 6);
        sViewsWithIds.put(R.id.imageButton, 7);
        sViewsWithIds.put(R.id.details_webview, 8);
        sViewsWithIds.put(R.id.btn_news, 9);
    }

    public FragmentNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the 404 image, goes to the base class as iv404; slots 2 and 3 stay private here.
        super(bindingComponent, root, 0, (Button) bindings[9], (WebView) bindings[8], (ImageButton) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (ImageView) bindings[5], (FrameLayout) bindings[4]);
        // All bits are set until invalidateAll replaces them with 2 two lines below.
        this.mDirtyFlags = -1;
        this.iv404.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the 404 image shows even if no newsletter is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already makes executeBindings rebind
            // everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The newsletter is the only variable; any other id is not declared by this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        // Any other id, for example BR.viewModel (5), is ignored and reported as not handled.
        if (BR.newsDetailsResponse != variableId) {
            return false;
        }
        // A value of another type fails the cast; null is accepted and brings back the 404 image.
        setNewsDetailsResponse((NewsDetailsResponse) variable);
        return true;
    }

    @Override
    public void setNewsDetailsResponse(NewsDetailsResponse newsDetailsResponse) {
        this.mNewsDetailsResponse = newsDetailsResponse;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.newsDetailsResponse);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a set that arrives afterwards keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsDetailsResponse newsDetailsResponse = this.mNewsDetailsResponse;
        // Mask 3 covers both bits: after a set the flags are 1, after invalidateAll they are 2,
        // and either passes.
        if ((dirtyFlags & 3) != 0) {
            String title = null;
            String titleImage = null;
            if (newsDetailsResponse != null) {
                title = newsDetailsResponse.getTitle();
                titleImage = newsDetailsResponse.getTitle_image();
            }
            // For example, a null response gives VISIBLE with a null title and image, while any
            // loaded response hides the 404 image with GONE.
            this.iv404.setVisibility(newsDetailsResponse == null ? View.VISIBLE : View.GONE);
            ViewBindingAdapterKt.loadImageFromUrl(this.mboundView2, titleImage);
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
}
