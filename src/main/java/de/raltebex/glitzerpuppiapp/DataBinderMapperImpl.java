/*
 * Turns a layout id and its inflated root view into the matching binding object, maps a root tag
 * back to its layout id, and gives binding variable ids their names. getDataBinder and getLayoutId
 * share the same seven tag strings, so a layout added to one needs the same tag in the other.
 * collectDependencies adds the base adapters' mapper, so lookups this mapper does not answer can
 * continue there.
 */
package de.raltebex.glitzerpuppiapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.raltebex.glitzerpuppiapp.databinding.ActivityMainAppBinding;
import de.raltebex.glitzerpuppiapp.databinding.ActivitySplashBinding;
import de.raltebex.glitzerpuppiapp.databinding.FragmentHomeBinding;
import de.raltebex.glitzerpuppiapp.databinding.FragmentNewsDetailsBindingImpl;
import de.raltebex.glitzerpuppiapp.databinding.FragmentNewsLetterBindingImpl;
import de.raltebex.glitzerpuppiapp.databinding.FragmentSettingsBindingImpl;
import de.raltebex.glitzerpuppiapp.databinding.ItemNewsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-binding layout, recognised by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A view with no tag throws before any layout is tried. A match needs both the layout id and the
   * root tag to agree. For example, asking for R.layout.fragment_home with a root tagged
   * "layout/item_news_0" falls through every branch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.activity_main_app && "layout/activity_main_app_0".equals(tag)) {
      return new ActivityMainAppBinding(component, view);
    }
    if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
      return new ActivitySplashBinding(component, view);
    }
    if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
      return new FragmentHomeBinding(component, view);
    }
    if (layoutId == R.layout.fragment_news_details && "layout/fragment_news_details_0".equals(tag)) {
      return new FragmentNewsDetailsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_news_letter && "layout/fragment_news_letter_0".equals(tag)) {
      return new FragmentNewsLetterBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_settings && "layout/fragment_settings_0".equals(tag)) {
      return new FragmentSettingsBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_news && "layout/item_news_0".equals(tag)) {
      return new ItemNewsBindingImpl(component, view);
    }
    // Not a layout of this mapper: the merged mapper asks the next one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  /**
   * A null tag gives 0, and so does any tag outside the seven cases. For example,
   * "layout/item_news_1" matches no case and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_main_app_0": return R.layout.activity_main_app;
      case "layout/activity_splash_0": return R.layout.activity_splash;
      case "layout/fragment_home_0": return R.layout.fragment_home;
      case "layout/fragment_news_details_0": return R.layout.fragment_news_details;
      case "layout/fragment_news_letter_0": return R.layout.fragment_news_letter;
      case "layout/fragment_settings_0": return R.layout.fragment_settings;
      case "layout/item_news_0": return R.layout.item_news;
      default: return 0;
    }
  }

  /**
   * Only the four ids declared in BR have names. Ids 2 and 3, which BR does not declare, and any
   * other id return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.newsDetailsResponse: return "newsDetailsResponse";
      case BR.settings: return "settings";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  /**
   * Each call returns a new one-entry list holding a new base adapters' mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
