/*
 * Wraps the inflated home layout so the fragment reaches its web view through a field. The layout
 * has no variables, so every binding hook is a no-op.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.raltebex.glitzerpuppiapp.R;

/**
 * Binding for the fragment_home layout. It declares no variables; it only holds the web view.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped view array is the web view; slot 0 is the root.
        sViewsWithIds.put(R.id.main_web_view, 1);
    }

    public final WebView mainWebView;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the views into an array of 2 slots, matching the indexes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mainWebView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Once its layout tag is cleared, the root is given this binding as its tag so it can be
        // found from the view later.
        setRootTag(root);
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to bind: with no variables, no dirty state ever builds up.
     */
    protected void executeBindings() {
    }
}
