/*
 * Maps layout resource ids to the data-binding classes for this app's fifteen layouts. A static
 * table turns each R.layout id into a small internal number from 1 to 15. The single-view
 * getDataBinder switches on that number, checks the root view's tag and constructs the matching
 * binding; ids not in the table give null. collectDependencies names one further mapper. The array
 * form only checks the first view's tag and never builds a binding.
 */
package com.valvotra.ketquasoxo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lottery.core.databinding.ATempLayoutBindingImpl;
import app.lottery.core.databinding.ActivityMainBindingImpl;
import app.lottery.core.databinding.AppBarMainBindingImpl;
import app.lottery.core.databinding.AppNameItemBindingImpl;
import app.lottery.core.databinding.BaseActivityBindingImpl;
import app.lottery.core.databinding.ContentMainBindingImpl;
import app.lottery.core.databinding.ExitDialogBindingImpl;
import app.lottery.core.databinding.HeaderItemBindingImpl;
import app.lottery.core.databinding.InfosFragmentBindingImpl;
import app.lottery.core.databinding.MainFragmentBindingImpl;
import app.lottery.core.databinding.PrivacyPolicyBindingImpl;
import app.lottery.core.databinding.ProvinceFragmentBindingImpl;
import app.lottery.core.databinding.SoxoFragmentBindingImpl;
import app.lottery.core.databinding.TitleItemBindingImpl;
import app.lottery.core.databinding.TitleWithIconItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for a layout not in this table. These values are the case labels below and must stay
   * distinct.
   */
  private static final int LAYOUT_ATEMPLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_APPBARMAIN = 3;

  private static final int LAYOUT_APPNAMEITEM = 4;

  private static final int LAYOUT_BASEACTIVITY = 5;

  private static final int LAYOUT_CONTENTMAIN = 6;

  private static final int LAYOUT_EXITDIALOG = 7;

  private static final int LAYOUT_HEADERITEM = 8;

  private static final int LAYOUT_INFOSFRAGMENT = 9;

  private static final int LAYOUT_MAINFRAGMENT = 10;

  private static final int LAYOUT_PRIVACYPOLICY = 11;

  private static final int LAYOUT_PROVINCEFRAGMENT = 12;

  private static final int LAYOUT_SOXOFRAGMENT = 13;

  private static final int LAYOUT_TITLEITEM = 14;

  private static final int LAYOUT_TITLEWITHICONITEM = 15;

  /**
   * Sized for the fifteen entries put in the static block. It is filled once when the class loads
   * and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The keys are generated resource ids, so the table is filled at run time instead of being
    // written as switch constants. Putting the same key twice would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_temp_layout, LAYOUT_ATEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_item, LAYOUT_APPNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_dialog, LAYOUT_EXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infos_fragment, LAYOUT_INFOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy, LAYOUT_PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.province_fragment, LAYOUT_PROVINCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soxo_fragment, LAYOUT_SOXOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_icon_item, LAYOUT_TITLEWITHICONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the single base-adapters mapper from the data-binding library, returned alongside this
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Layout ids not listed in the table get 0 here and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag marks a root inflated from a binding layout. Without a tag the layout variant
      // cannot be checked, so a RuntimeException is thrown instead of guessing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the tag "layout/<layout name>_0". For example, a view from
        // R.layout.exit_dialog looks up 7 and, tagged "layout/exit_dialog_0", becomes an
        // ExitDialogBindingImpl. Any other tag text throws IllegalArgumentException naming the
        // layout and the tag received.
        case  LAYOUT_ATEMPLAYOUT: {
          if("layout/a_temp_layout_0".equals(tag)) {
            return new ATempLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_temp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNAMEITEM: {
          if("layout/app_name_item_0".equals(tag)) {
            return new AppNameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITY: {
          if("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITDIALOG: {
          if("layout/exit_dialog_0".equals(tag)) {
            return new ExitDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSFRAGMENT: {
          if("layout/infos_fragment_0".equals(tag)) {
            return new InfosFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICY: {
          if("layout/privacy_policy_0".equals(tag)) {
            return new PrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVINCEFRAGMENT: {
          if("layout/province_fragment_0".equals(tag)) {
            return new ProvinceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for province_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOXOFRAGMENT: {
          if("layout/soxo_fragment_0".equals(tag)) {
            return new SoxoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for soxo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWITHICONITEM: {
          if("layout/title_with_icon_item_0".equals(tag)) {
            return new TitleWithIconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_with_icon_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // the method still returns null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
