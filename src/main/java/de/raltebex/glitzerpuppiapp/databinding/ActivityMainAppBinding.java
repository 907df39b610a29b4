package de.raltebex.glitzerpuppiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.raltebex.glitzerpuppiapp.R;

/**
 * Binding for the activity_main_app layout. It declares no variables and binds no values: the toolbar views, which the activity finds by id.
 */
public class ActivityMainAppBinding extends ViewDataBinding {
    public ActivityMainAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag((Object) null);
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

    protected void executeBindings() {
    }

    public static ActivityMainAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityMainAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainAppBinding bind(View view) {
        return (ActivityMainAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_app);
    }
}
