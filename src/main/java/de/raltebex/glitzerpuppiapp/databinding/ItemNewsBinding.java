/*
 * Declares the typed binding for the news item layout: public references to its two images and
 * three text views, plus the protected NewsLetterRvViewModel that the generated subclass reads.
 * The static inflate and bind overloads inflate or attach R.layout.item_news through
 * ViewDataBinding and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. The overloads that take an explicit component are
 * deprecated.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.raltebex.glitzerpuppiapp.R;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterRvViewModel;

public abstract class ItemNewsBinding extends ViewDataBinding {
    @Bindable
    protected NewsLetterRvViewModel mViewModel;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textViewDate;

    public abstract void setViewModel(NewsLetterRvViewModel newsLetterRvViewModel);

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textViewDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textViewDate = textViewDate;
    }

    public NewsLetterRvViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * attachToRoot is passed through to inflateInternal together with root; the binding is
     * returned in both cases.
     */
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated view is not attached to any parent.
        return (ItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news, null, false, component);
    }

    public static ItemNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsBinding bind(View view, Object component) {
        // The view is expected to be the root of an item_news layout, since that layout id is what
        // ViewDataBinding.bind uses.
        return (ItemNewsBinding) ViewDataBinding.bind(component, view, R.layout.item_news);
    }
}
