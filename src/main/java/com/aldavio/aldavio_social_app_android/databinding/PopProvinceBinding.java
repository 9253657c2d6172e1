/*
 * Binds the views of the pop_province layout to typed fields that are set once, so callers avoid
 * repeated lookups. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and then hands it to bind, or from bind directly on a tree that is already
 * inflated. bind finds twelve views by id under a LinearLayout root and throws as soon as one is
 * absent, so a returned binding has every public field non-null.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopProvinceBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the same object bind received; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView checkAddressList;

  @NonNull
  public final TextView checkCounty;

  @NonNull
  public final RelativeLayout checkCountyLay;

  @NonNull
  public final TextView checkEconomize;

  @NonNull
  public final TextView checkMarket;

  @NonNull
  public final RelativeLayout checkMarketLay;

  @NonNull
  public final RelativeLayout closeChildPop;

  @NonNull
  public final RelativeLayout closePop;

  @NonNull
  public final TextView countyLine;

  @NonNull
  public final RelativeLayout economizeLay;

  @NonNull
  public final TextView economizeLine;

  @NonNull
  public final TextView marketLine;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private PopProvinceBinding(@NonNull LinearLayout rootView, @NonNull ListView checkAddressList,
      @NonNull TextView checkCounty, @NonNull RelativeLayout checkCountyLay,
      @NonNull TextView checkEconomize, @NonNull TextView checkMarket,
      @NonNull RelativeLayout checkMarketLay, @NonNull RelativeLayout closeChildPop,
      @NonNull RelativeLayout closePop, @NonNull TextView countyLine,
      @NonNull RelativeLayout economizeLay, @NonNull TextView economizeLine,
      @NonNull TextView marketLine) {
    this.rootView = rootView;
    this.checkAddressList = checkAddressList;
    this.checkCounty = checkCounty;
    this.checkCountyLay = checkCountyLay;
    this.checkEconomize = checkEconomize;
    this.checkMarket = checkMarket;
    this.checkMarketLay = checkMarketLay;
    this.closeChildPop = closeChildPop;
    this.closePop = closePop;
    this.countyLine = countyLine;
    this.economizeLay = economizeLay;
    this.economizeLine = economizeLine;
    this.marketLine = marketLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.pop_province, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopProvinceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. For example, if check_county is absent, control leaves the block with id equal to
      // R.id.check_county.
      id = R.id.check_address_list;
      ListView checkAddressList = rootView.findViewById(id);
      if (checkAddressList == null) {
        break missingId;
      }

      id = R.id.check_county;
      TextView checkCounty = rootView.findViewById(id);
      if (checkCounty == null) {
        break missingId;
      }

      id = R.id.check_county_lay;
      RelativeLayout checkCountyLay = rootView.findViewById(id);
      if (checkCountyLay == null) {
        break missingId;
      }

      id = R.id.check_economize;
      TextView checkEconomize = rootView.findViewById(id);
      if (checkEconomize == null) {
        break missingId;
      }

      id = R.id.check_market;
      TextView checkMarket = rootView.findViewById(id);
      if (checkMarket == null) {
        break missingId;
      }

      id = R.id.check_market_lay;
      RelativeLayout checkMarketLay = rootView.findViewById(id);
      if (checkMarketLay == null) {
        break missingId;
      }

      id = R.id.close_child_pop;
      RelativeLayout closeChildPop = rootView.findViewById(id);
      if (closeChildPop == null) {
        break missingId;
      }

      id = R.id.close_pop;
      RelativeLayout closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.county_line;
      TextView countyLine = rootView.findViewById(id);
      if (countyLine == null) {
        break missingId;
      }

      id = R.id.economize_lay;
      RelativeLayout economizeLay = rootView.findViewById(id);
      if (economizeLay == null) {
        break missingId;
      }

      id = R.id.economize_line;
      TextView economizeLine = rootView.findViewById(id);
      if (economizeLine == null) {
        break missingId;
      }

      id = R.id.market_line;
      TextView marketLine = rootView.findViewById(id);
      if (marketLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all twelve ids resolve.
      return new PopProvinceBinding((LinearLayout) rootView, checkAddressList, checkCounty,
          checkCountyLay, checkEconomize, checkMarket, checkMarketLay, closeChildPop, closePop,
          countyLine, economizeLay, economizeLine, marketLine);
    }
    // Reached only through a break. The message carries the full resource name, in the form
    // package:id/entry, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
