/*
 * Binds one news list item, a card, to a NewsLetterRvViewModel and keeps its image, read marker,
 * title, description and date in step with it. Title, description, image URL and read flag are
 * ObservableFields watched as local fields 0 to 3, and each sets its own dirty bit (1, 2, 4, 8)
 * when it changes. Replacing the view model sets 16, and invalidateAll sets 32. executeBindings
 * clears the bits and refreshes only the views whose mask matches, so a change to the title alone
 * rewrites only textView.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.raltebex.glitzerpuppiapp.BR;
import de.raltebex.glitzerpuppiapp.presentation.ViewBindingAdapterKt;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterRvViewModel;

public class ItemNewsBindingImpl extends ItemNewsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout has a binding expression: slot 0 is the card, 1
     * imageView, 2 to 4 the text views, and 5 imageView2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final CardView mboundView0;

    public ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, ids 0 to 3, in the order used by onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textViewDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a full refresh updates all five
            // views.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is declared by this layout.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((NewsLetterRvViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(NewsLetterRvViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is also in every mask, because a new view model can change every field and
            // every registration.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids given to updateRegistration in executeBindings: 0
        // title, 1 description, 2 image, 3 read flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDesc((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelImage((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsRead((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // here and in the three handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDesc(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelImage(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsRead(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsLetterRvViewModel viewModel = this.mViewModel;
        String viewModelPostedAt = null;
        String viewModelTitleGet = null;
        String viewModelDescGet = null;
        String viewModelImageGet = null;
        boolean viewModelIsReadBooleanObjectUnboxed = false;
        // 63 covers bits 1 to 32, so the value lookups are skipped only when nothing is pending.
        if ((63 & dirtyFlags) != 0) {
            // 49 is 1, 16 or 32. For example, a new title gives flags 1, and 1 & 49 is non-zero,
            // while 1 & 50 is 0 so the description is not reread.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // Moves the listener for field 0 to the current title field, or removes it when
                // the view model is null, so an old item's field stops triggering rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> viewModelDesc;
                if (viewModel != null) {
                    viewModelDesc = viewModel.getDesc();
                } else {
                    viewModelDesc = null;
                }
                updateRegistration(1, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> viewModelImage;
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                } else {
                    viewModelImage = null;
                }
                updateRegistration(2, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            // 48 is only 16 or 32: the posted date is a plain value with no listener, so it is
            // reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 48) != 0) {
                if (viewModel != null) {
                    viewModelPostedAt = viewModel.getPostedAt();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<Boolean> viewModelIsRead = null;
                if (viewModel != null) {
                    viewModelIsRead = viewModel.isRead();
                }
                updateRegistration(3, viewModelIsRead);
                if (viewModelIsRead != null) {
                    // safeUnbox turns a null Boolean into false, so an unset read flag shows as
                    // unread.
                    viewModelIsReadBooleanObjectUnboxed = ViewDataBinding.safeUnbox(viewModelIsRead.get());
                }
            }
        }
        if ((dirtyFlags & 52) != 0) {
            // Passes null as the third argument, and a null URL is passed on as is when there is
            // no view model or image field.
            ViewBindingAdapterKt.loadImageFromUrlProgress(this.imageView, viewModelImageGet, null);
        }
        if ((dirtyFlags & 56) != 0) {
            // The isRead flag drives imageView2 through the showReadState adapter.
            ViewBindingAdapterKt.showReadState(this.imageView2, viewModelIsReadBooleanObjectUnboxed);
        }
        if ((dirtyFlags & 49) != 0) {
            // A null title passes null text to the adapter, which clears the view rather than
            // keeping the previous item's title.
            TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.textView2, viewModelDescGet);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.textViewDate, viewModelPostedAt);
        }
    }
}
