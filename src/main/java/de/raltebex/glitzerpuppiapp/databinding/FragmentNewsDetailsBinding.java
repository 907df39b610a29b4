/*
 * Declares the view fields and the bound newsletter for the details layout. The subclass passes in
 * the views it found and stores the variable through setNewsDetailsResponse, which
 * getNewsDetailsResponse reads back.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse;

/**
 * Abstract binding for the newsletter details layout. FragmentNewsDetailsBindingImpl holds the
 * expression logic and implements setNewsDetailsResponse.
 */
public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
    /**
     * Null until a newsletter is set; the subclass shows the 404 image while it is null.
     */
    @Bindable
    protected NewsDetailsResponse mNewsDetailsResponse;
    /**
     * These views are found by id and stay fixed for the binding's life.
     */
    public final Button btnNews;
    public final WebView detailsWebview;
    public final ImageButton imageButton;
    public final ImageView iv404;
    public final TextView ivCount;
    public final ImageView ivGalleryExpand;
    public final FrameLayout ivNewsDetailsGallery;

    public abstract void setNewsDetailsResponse(NewsDetailsResponse newsDetailsResponse);

    /**
     * The view arguments come in the order the subclass unpacks them from its mapped array. The
     * subclass passes a local field count of 0, since it tracks no observable fields.
     */
    protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNews, WebView detailsWebview, ImageButton imageButton, ImageView iv404, TextView ivCount, ImageView ivGalleryExpand, FrameLayout ivNewsDetailsGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNews = btnNews;
        this.detailsWebview = detailsWebview;
        this.imageButton = imageButton;
        this.iv404 = iv404;
        this.ivCount = ivCount;
        this.ivGalleryExpand = ivGalleryExpand;
        this.ivNewsDetailsGallery = ivNewsDetailsGallery;
    }

    /**
     * Returns null before any setter call.
     */
    public NewsDetailsResponse getNewsDetailsResponse() {
        return this.mNewsDetailsResponse;
    }
}
