/*
 * Holds the settings screen's views as public final fields, which the constructor sets once, plus
 * two bindable variables: the settings model and the view model. A subclass finds the views and
 * passes them up through the constructor together with its count of observed local fields. The
 * getters return whatever the setters last stored, or null before then.
 */
package de.raltebex.glitzerpuppiapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModel;

/**
 * Abstract binding for the settings layout. FragmentSettingsBindingImpl holds the expression logic
 * and implements setSettings and setViewModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @Bindable
    protected SettingsModel mSettings;
    @Bindable
    protected SettingsViewModel mViewModel;
    public final CheckBox allCb;
    public final Button btnSettingsSubmit;
    public final CheckBox discountsCb;
    public final CheckBox fabricCb;
    public final CheckBox houseProdCb;
    public final CheckBox introVideoCb;
    public final CheckBox patternCb;
    public final CheckBox plotterCb;
    public final CheckBox sewingCb;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView13;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView8;
    public final TextView textView9;
    public final ProgressBar topAlbumsProgress;

    public abstract void setSettings(SettingsModel settings);

    public abstract void setViewModel(SettingsViewModel viewModel);

    /**
     * The arguments are stored positionally, so a subclass must pass the views in exactly this
     * order; _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox allCb, Button btnSettingsSubmit, CheckBox discountsCb, CheckBox fabricCb, CheckBox houseProdCb, CheckBox introVideoCb, CheckBox patternCb, CheckBox plotterCb, CheckBox sewingCb, TextView textView10, TextView textView11, TextView textView13, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView8, TextView textView9, ProgressBar topAlbumsProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCb = allCb;
        this.btnSettingsSubmit = btnSettingsSubmit;
        this.discountsCb = discountsCb;
        this.fabricCb = fabricCb;
        this.houseProdCb = houseProdCb;
        this.introVideoCb = introVideoCb;
        this.patternCb = patternCb;
        this.plotterCb = plotterCb;
        this.sewingCb = sewingCb;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.topAlbumsProgress = topAlbumsProgress;
    }

    /**
     * Null until setSettings has stored a model.
     */
    public SettingsModel getSettings() {
        return this.mSettings;
    }

    /**
     * Null until setViewModel has stored a view model.
     */
    public SettingsViewModel getViewModel() {
        return this.mViewModel;
    }
}
