/*
 * Binds the activity_team__history_ layout, whose root is a LinearLayout, to twelve typed child
 * fields. The inflate overloads create the tree and pass its root to bind, which looks up the
 * twelve children by ID in a fixed order. The first lookup that returns null stops the search, and
 * its resource name goes into a NullPointerException. The private constructor, reached only from
 * bind, sets every field once, so a returned binding never holds a null view.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.homefragment.MyViewpager;

public final class ActivityTeamHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final TextView textviewBaodanNumber;

  @NonNull
  public final TextView textviewChaxun;

  @NonNull
  public final TextView textviewHistoryDataone;

  @NonNull
  public final TextView textviewHistoryDatatwo;

  @NonNull
  public final TextView textviewHistoryTeamnumber;

  @NonNull
  public final TextView textviewHistoryYi;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvBaoDanNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTo;

  /**
   * Typed as MyViewpager; the generic findViewById result is cast on assignment, so a view with
   * this ID of a different class throws ClassCastException in bind.
   */
  @NonNull
  public final MyViewpager viewpagerTuanduiHistory;

  private ActivityTeamHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutStart, @NonNull TextView textviewBaodanNumber,
      @NonNull TextView textviewChaxun, @NonNull TextView textviewHistoryDataone,
      @NonNull TextView textviewHistoryDatatwo, @NonNull TextView textviewHistoryTeamnumber,
      @NonNull TextView textviewHistoryYi, @NonNull TextView tvAlready,
      @NonNull TextView tvBaoDanNum, @NonNull TextView tvNumber, @NonNull TextView tvTo,
      @NonNull MyViewpager viewpagerTuanduiHistory) {
    this.rootView = rootView;
    this.layoutStart = layoutStart;
    this.textviewBaodanNumber = textviewBaodanNumber;
    this.textviewChaxun = textviewChaxun;
    this.textviewHistoryDataone = textviewHistoryDataone;
    this.textviewHistoryDatatwo = textviewHistoryDatatwo;
    this.textviewHistoryTeamnumber = textviewHistoryTeamnumber;
    this.textviewHistoryYi = textviewHistoryYi;
    this.tvAlready = tvAlready;
    this.tvBaoDanNum = tvBaoDanNum;
    this.tvNumber = tvNumber;
    this.tvTo = tvTo;
    this.viewpagerTuanduiHistory = viewpagerTuanduiHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes get no parent to form
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and bound; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_team__history_, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here with id holding the failed ID; only a complete set reaches
    // the constructor call inside.
    missingId: {
      // Lookups run in this order and stop at the first miss: if tvTo and layoutStart are both
      // missing, only layoutStart is named.
      id = R.id.layoutStart;
      RelativeLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.textview_baodan_number;
      TextView textviewBaodanNumber = rootView.findViewById(id);
      if (textviewBaodanNumber == null) {
        break missingId;
      }

      id = R.id.textview_chaxun;
      TextView textviewChaxun = rootView.findViewById(id);
      if (textviewChaxun == null) {
        break missingId;
      }

      id = R.id.textview_history_dataone;
      TextView textviewHistoryDataone = rootView.findViewById(id);
      if (textviewHistoryDataone == null) {
        break missingId;
      }

      id = R.id.textview_history_datatwo;
      TextView textviewHistoryDatatwo = rootView.findViewById(id);
      if (textviewHistoryDatatwo == null) {
        break missingId;
      }

      id = R.id.textview_history_teamnumber;
      TextView textviewHistoryTeamnumber = rootView.findViewById(id);
      if (textviewHistoryTeamnumber == null) {
        break missingId;
      }

      id = R.id.textview_history_yi;
      TextView textviewHistoryYi = rootView.findViewById(id);
      if (textviewHistoryYi == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = rootView.findViewById(id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvBaoDanNum;
      TextView tvBaoDanNum = rootView.findViewById(id);
      if (tvBaoDanNum == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.viewpager_tuandui_history;
      MyViewpager viewpagerTuanduiHistory = rootView.findViewById(id);
      if (viewpagerTuanduiHistory == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views.
      return new ActivityTeamHistoryBinding((LinearLayout) rootView, layoutStart,
          textviewBaodanNumber, textviewChaxun, textviewHistoryDataone, textviewHistoryDatatwo,
          textviewHistoryTeamnumber, textviewHistoryYi, tvAlready, tvBaoDanNum, tvNumber, tvTo,
          viewpagerTuanduiHistory);
    }
    // The numeric ID is turned into its package:type/entry name, so a missing tvNumber gives a
    // message ending in id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
