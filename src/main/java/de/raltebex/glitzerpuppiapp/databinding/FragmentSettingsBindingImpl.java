/*
 * Binds the settings screen's layout to a SettingsModel and a SettingsViewModel, copying the
 * model's seven boolean flags into seven checkboxes and the view model's settings view state into
 * a progress bar. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose inputs
 * changed. The bits are 1 for a new view state value, 2 for the settings model, 4 for the view
 * model and 8 for a full refresh.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.raltebex.glitzerpuppiapp.BR;
import de.raltebex.glitzerpuppiapp.R;
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel;
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState;
import de.raltebex.glitzerpuppiapp.presentation.ViewBindingAdapterKt;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 9 to 19 in the array
     * that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this), so setters and the
     * rebind pass do not lose each other's bits.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.textView13, 17);
        sViewsWithIds.put(R.id.intro_video_cb, 18);
        sViewsWithIds.put(R.id.btn_settings_submit, 19);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the total slot count: slot 0 is the root, 1 to 7 the bound checkboxes, 8 the
        // progress bar, and 9 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model's settings view
        // state LiveData.
        super(bindingComponent, root, 1, (CheckBox) bindings[1], (Button) bindings[19], (CheckBox) bindings[7], (CheckBox) bindings[3], (CheckBox) bindings[2], (CheckBox) bindings[18], (CheckBox) bindings[5], (CheckBox) bindings[6], (CheckBox) bindings[4], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (ProgressBar) bindings[8]);
        this.mDirtyFlags = -1;
        // Clears the tags that were used to locate these views, and only on views with binding
        // expressions.
        this.allCb.setTag(null);
        this.discountsCb.setTag(null);
        this.fabricCb.setTag(null);
        this.houseProdCb.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patternCb.setTag(null);
        this.plotterCb.setTag(null);
        this.sewingCb.setTag(null);
        this.topAlbumsProgress.setTag(null);
        setRootTag(root);
        // This overwrites the -1 set above with 8, so the first pass still runs every section.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone is in both the 10 and 13 masks and so
            // forces every section to run.
            this.mDirtyFlags = 8;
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

    /**
     * The variables are the settings model and the view model. Any other id returns false, which
     * tells the caller that this layout does not declare that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.settings == variableId) {
            setSettings((SettingsModel) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((SettingsViewModel) variable);
        }
        return true;
    }

    /**
     * Sets bit 2 only, so the next pass refreshes the checkboxes but leaves the progress bar
     * alone.
     */
    @Override
    public void setSettings(SettingsModel settings) {
        this.mSettings = settings;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.settings);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the view state LiveData, is observed, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelSettingsViewState((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelSettingsViewState(MutableLiveData<BaseViewState<SettingsModel>> mutableLiveData, int fieldId) {
        // A LiveData observer reports its change with field id 0, and this marks bit 1 so the
        // progress bar is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean newSewingEquiment;
        boolean newPatterns;
        boolean allActive;
        boolean discountsAndPromotions;
        boolean inHouseProduction;
        boolean newFabrics;
        BaseViewState<SettingsModel> settingsViewStateValue;
        boolean newPlotterfiles;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the pass sets bits for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsModel settings = this.mSettings;
        SettingsViewModel viewModel = this.mViewModel;
        // 10 is bit 2 or bit 8: the settings model was replaced or everything is invalid. A null
        // model leaves every checkbox unchecked.
        if ((dirtyFlags & 10) != 0) {
            if (settings != null) {
                newPlotterfiles = settings.getNew_plotterfiles();
            } else {
                newPlotterfiles = false;
            }
            if (settings != null) {
                discountsAndPromotions = settings.getDiscounts_and_promotions();
            } else {
                discountsAndPromotions = false;
            }
            if (settings != null) {
                allActive = settings.isAllActive();
            } else {
                allActive = false;
            }
            if (settings != null) {
                newFabrics = settings.getNew_fabrics();
            } else {
                newFabrics = false;
            }
            if (settings != null) {
                inHouseProduction = settings.getIn_house_production();
            } else {
                inHouseProduction = false;
            }
            if (settings != null) {
                newSewingEquiment = settings.getNew_sewing_equiment();
            } else {
                newSewingEquiment = false;
            }
            if (settings != null) {
                newPatterns = settings.getNew_patterns();
            } else {
                newPatterns = false;
            }
        } else {
            newPlotterfiles = false;
            discountsAndPromotions = false;
            allActive = false;
            newFabrics = false;
            inHouseProduction = false;
            newSewingEquiment = false;
            newPatterns = false;
        }
        // 13 is bits 1, 4 or 8. For example, setSettings alone gives flags 2, 2 & 13 is 0, and the
        // progress bar is not touched.
        if ((13 & dirtyFlags) != 0) {
            MutableLiveData<BaseViewState<SettingsModel>> settingsViewState = null;
            if (viewModel != null) {
                settingsViewState = viewModel.getSettingsViewState();
            }
            // Moves the LiveData observer onto the current view model's LiveData, or drops it when
            // there is none, so a replaced view model stops feeding this binding.
            updateLiveDataRegistration(0, settingsViewState);
            if (settingsViewState != null) {
                settingsViewStateValue = settingsViewState.getValue();
            } else {
                settingsViewStateValue = null;
            }
        } else {
            settingsViewStateValue = null;
        }
        if ((10 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allCb, allActive);
            CompoundButtonBindingAdapter.setChecked(this.discountsCb, discountsAndPromotions);
            CompoundButtonBindingAdapter.setChecked(this.fabricCb, newFabrics);
            CompoundButtonBindingAdapter.setChecked(this.houseProdCb, inHouseProduction);
            CompoundButtonBindingAdapter.setChecked(this.patternCb, newPatterns);
            CompoundButtonBindingAdapter.setChecked(this.plotterCb, newPlotterfiles);
            CompoundButtonBindingAdapter.setChecked(this.sewingCb, newSewingEquiment);
        }
        if ((dirtyFlags & 13) != 0) {
            // Receives null when the view model or its LiveData is null, and the adapter decides
            // how the bar looks for that state.
            ViewBindingAdapterKt.bindingViewsObjectLoadingState(this.topAlbumsProgress, settingsViewStateValue);
        }
    }
}
