/*
 * Binds the views of the layout fragement_team to typed fields so callers reach them without doing
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * forty-eight child views in a fixed order. Only when every one is found does it hand them all to
 * the private constructor. The first absent id stops the lookups and becomes a
 * NullPointerException naming that id. Once built, an instance holds only final references into
 * the view tree and keeps no other state.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.homefragment.MyViewpager;
import com.mellavo.jsspro.view.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xujiaji.happybubble.BubbleLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once in the constructor, so each keeps pointing at the same view object for the
 * life of the instance.
 */
public final class FragementTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to FrameLayout,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed with a third-party bubble view class. The layout must declare that class under
   * R.id.bubbleLayout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final ConstraintLayout clTeamFunction;

  @NonNull
  public final ConstraintLayout clTeamMiddle;

  @NonNull
  public final ConstraintLayout clValid;

  @NonNull
  public final ImageView ivBtnLeft;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final ImageView ivTeamPeople;

  @NonNull
  public final ImageView ivTeamQuestion;

  @NonNull
  public final ImageView ivTeamSetting;

  @NonNull
  public final ImageView ivTeamTitlePeople;

  @NonNull
  public final ImageView ivTeamTitleQuestion;

  @NonNull
  public final ImageView ivTeamTopBg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llValidCount;

  @NonNull
  public final LinearLayout llValidFee;

  @NonNull
  public final SmartRefreshLayout refreshTeamLayout;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlTeamNumber;

  @NonNull
  public final RecyclerView rvCategoryTab;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView teamLogoImg;

  /**
   * Typed as the app's own StickyScrollView, so the layout must use that class under
   * R.id.teamScrollView for bind to succeed.
   */
  @NonNull
  public final StickyScrollView teamScrollView;

  @NonNull
  public final TextView teamTextviewLishi;

  @NonNull
  public final TextView textviewDaojishi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScoreMoeny;

  @NonNull
  public final TextView tvTeamCompare;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvTeamMonth;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvTeamOver;

  @NonNull
  public final TextView tvTeamReport;

  @NonNull
  public final TextView tvTeamScore;

  @NonNull
  public final TextView tvTeamWeek;

  @NonNull
  public final TextView tvTotalDecimal;

  @NonNull
  public final TextView tvTotalInteger;

  @NonNull
  public final TextView tvValidCount;

  @NonNull
  public final TextView tvValidFee;

  /**
   * Declared as plain View, so any view class carrying R.id.v_function satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View vFunction;

  @NonNull
  public final View vMask;

  /**
   * Both pagers use the app's MyViewpager class, so the layout must declare that class under
   * viewpager_tuandui and viewpager_week; a standard pager there fails the typed assignment in
   * bind.
   */
  @NonNull
  public final MyViewpager viewpagerTuandui;

  @NonNull
  public final MyViewpager viewpagerWeek;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The parameter order must match the argument order in the bind call: many
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private FragementTeamBinding(@NonNull FrameLayout rootView, @NonNull BubbleLayout bubbleLayout,
      @NonNull ConstraintLayout clTeamFunction, @NonNull ConstraintLayout clTeamMiddle,
      @NonNull ConstraintLayout clValid, @NonNull ImageView ivBtnLeft,
      @NonNull ImageView ivBtnRight, @NonNull ImageView ivTeamPeople,
      @NonNull ImageView ivTeamQuestion, @NonNull ImageView ivTeamSetting,
      @NonNull ImageView ivTeamTitlePeople, @NonNull ImageView ivTeamTitleQuestion,
      @NonNull ImageView ivTeamTopBg, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llValidCount, @NonNull LinearLayout llValidFee,
      @NonNull SmartRefreshLayout refreshTeamLayout, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlTeamNumber, @NonNull RecyclerView rvCategoryTab,
      @NonNull SeekBar seekBar, @NonNull ImageView teamLogoImg,
      @NonNull StickyScrollView teamScrollView, @NonNull TextView teamTextviewLishi,
      @NonNull TextView textviewDaojishi, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompletePercent, @NonNull TextView tvFunction,
      @NonNull TextView tvInviteNumber, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvScoreLabel, @NonNull TextView tvScoreMoeny,
      @NonNull TextView tvTeamCompare, @NonNull TextView tvTeamCount,
      @NonNull TextView tvTeamMonth, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamNumber, @NonNull TextView tvTeamOver,
      @NonNull TextView tvTeamReport, @NonNull TextView tvTeamScore, @NonNull TextView tvTeamWeek,
      @NonNull TextView tvTotalDecimal, @NonNull TextView tvTotalInteger,
      @NonNull TextView tvValidCount, @NonNull TextView tvValidFee, @NonNull View vFunction,
      @NonNull View vMask, @NonNull MyViewpager viewpagerTuandui,
      @NonNull MyViewpager viewpagerWeek) {
    // Plain assignments with no checks; each field refers to the very view object that lives in
    // the inflated tree.
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.clTeamFunction = clTeamFunction;
    this.clTeamMiddle = clTeamMiddle;
    this.clValid = clValid;
    this.ivBtnLeft = ivBtnLeft;
    this.ivBtnRight = ivBtnRight;
    this.ivTeamPeople = ivTeamPeople;
    this.ivTeamQuestion = ivTeamQuestion;
    this.ivTeamSetting = ivTeamSetting;
    this.ivTeamTitlePeople = ivTeamTitlePeople;
    this.ivTeamTitleQuestion = ivTeamTitleQuestion;
    this.ivTeamTopBg = ivTeamTopBg;
    this.llCount = llCount;
    this.llValidCount = llValidCount;
    this.llValidFee = llValidFee;
    this.refreshTeamLayout = refreshTeamLayout;
    this.rlInvite = rlInvite;
    this.rlTeamNumber = rlTeamNumber;
    this.rvCategoryTab = rvCategoryTab;
    this.seekBar = seekBar;
    this.teamLogoImg = teamLogoImg;
    this.teamScrollView = teamScrollView;
    this.teamTextviewLishi = teamTextviewLishi;
    this.textviewDaojishi = textviewDaojishi;
    this.toolbar = toolbar;
    this.tvCompletePercent = tvCompletePercent;
    this.tvFunction = tvFunction;
    this.tvInviteNumber = tvInviteNumber;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreMoeny = tvScoreMoeny;
    this.tvTeamCompare = tvTeamCompare;
    this.tvTeamCount = tvTeamCount;
    this.tvTeamMonth = tvTeamMonth;
    this.tvTeamName = tvTeamName;
    this.tvTeamNumber = tvTeamNumber;
    this.tvTeamOver = tvTeamOver;
    this.tvTeamReport = tvTeamReport;
    this.tvTeamScore = tvTeamScore;
    this.tvTeamWeek = tvTeamWeek;
    this.tvTotalDecimal = tvTotalDecimal;
    this.tvTotalInteger = tvTotalInteger;
    this.tvValidCount = tvValidCount;
    this.tvValidFee = tvValidFee;
    this.vFunction = vFunction;
    this.vMask = vMask;
    this.viewpagerTuandui = viewpagerTuandui;
    this.viewpagerWeek = viewpagerWeek;
  }

  /**
   * Returns the same FrameLayout that bind received, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragementTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragementTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent's type without attaching it. Attaching here would make inflate return
    // the parent instead, so attachment is done separately below and bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragement_team, parent, false);
    if (attachToParent) {
      // Added before bind, but bind searches only beneath root, so this order does not change
      // which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child by id beneath rootView and fails fast on the first one missing.
   * Example: if the layout lacks only R.id.clValid, the first three lookups succeed and id is then
   * set to R.id.clValid. That lookup returns null, and the break skips the constructor. The thrown
   * message is "Missing required view with ID: " followed by the resource name of clValid in
   * package:type/entry form.
   */
  @NonNull
  public static FragementTeamBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after
    // break. Each step sets it just before its findViewById call for that reason.
    int id;
    // Labeled block used as the single exit for every missing view. break jumps past the return to
    // the error path below, and normal completion never reaches that path because the block ends
    // in return.
    missingId: {
      id = R.id.bubbleLayout;
      // findViewById searches rootView and its descendants. Its result type is inferred from the
      // local variable, so a view of a different class under this id raises ClassCastException
      // here rather than the missing-view error.
      BubbleLayout bubbleLayout = rootView.findViewById(id);
      // Null means no view with this id exists under rootView. Because checks run in sequence,
      // when several ids are missing only the earliest one in this order is reported.
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.cl_team_function;
      ConstraintLayout clTeamFunction = rootView.findViewById(id);
      if (clTeamFunction == null) {
        break missingId;
      }

      id = R.id.clTeamMiddle;
      ConstraintLayout clTeamMiddle = rootView.findViewById(id);
      if (clTeamMiddle == null) {
        break missingId;
      }

      id = R.id.clValid;
      ConstraintLayout clValid = rootView.findViewById(id);
      if (clValid == null) {
        break missingId;
      }

      id = R.id.ivBtnLeft;
      ImageView ivBtnLeft = rootView.findViewById(id);
      if (ivBtnLeft == null) {
        break missingId;
      }

      id = R.id.ivBtnRight;
      ImageView ivBtnRight = rootView.findViewById(id);
      if (ivBtnRight == null) {
        break missingId;
      }

      // Resource ids mix underscore and camelCase styles (iv_team_people here, ivTeamSetting
      // above). Each must match the layout's android:id exactly, while the field names are all
      // camelCase.
      id = R.id.iv_team_people;
      ImageView ivTeamPeople = rootView.findViewById(id);
      if (ivTeamPeople == null) {
        break missingId;
      }

      id = R.id.iv_team_question;
      ImageView ivTeamQuestion = rootView.findViewById(id);
      if (ivTeamQuestion == null) {
        break missingId;
      }

      id = R.id.ivTeamSetting;
      ImageView ivTeamSetting = rootView.findViewById(id);
      if (ivTeamSetting == null) {
        break missingId;
      }

      id = R.id.iv_team_title_people;
      ImageView ivTeamTitlePeople = rootView.findViewById(id);
      if (ivTeamTitlePeople == null) {
        break missingId;
      }

      id = R.id.iv_team_title_question;
      ImageView ivTeamTitleQuestion = rootView.findViewById(id);
      if (ivTeamTitleQuestion == null) {
        break missingId;
      }

      id = R.id.iv_team_top_bg;
      ImageView ivTeamTopBg = rootView.findViewById(id);
      if (ivTeamTopBg == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llValidCount;
      LinearLayout llValidCount = rootView.findViewById(id);
      if (llValidCount == null) {
        break missingId;
      }

      id = R.id.llValidFee;
      LinearLayout llValidFee = rootView.findViewById(id);
      if (llValidFee == null) {
        break missingId;
      }

      id = R.id.refreshTeamLayout;
      SmartRefreshLayout refreshTeamLayout = rootView.findViewById(id);
      if (refreshTeamLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_team_number;
      RelativeLayout rlTeamNumber = rootView.findViewById(id);
      if (rlTeamNumber == null) {
        break missingId;
      }

      id = R.id.rvCategoryTab;
      RecyclerView rvCategoryTab = rootView.findViewById(id);
      if (rvCategoryTab == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.team_logoImg;
      ImageView teamLogoImg = rootView.findViewById(id);
      if (teamLogoImg == null) {
        break missingId;
      }

      id = R.id.teamScrollView;
      StickyScrollView teamScrollView = rootView.findViewById(id);
      if (teamScrollView == null) {
        break missingId;
      }

      id = R.id.team_textview_lishi;
      TextView teamTextviewLishi = rootView.findViewById(id);
      if (teamTextviewLishi == null) {
        break missingId;
      }

      id = R.id.textview_daojishi;
      TextView textviewDaojishi = rootView.findViewById(id);
      if (textviewDaojishi == null) {
        break missingId;
      }

      // Toolbar here is the AndroidX appcompat class imported above, so the layout must use that
      // widget under R.id.toolbar; the platform Toolbar would fail the typed assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCompletePercent;
      TextView tvCompletePercent = rootView.findViewById(id);
      if (tvCompletePercent == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvScoreLabel;
      TextView tvScoreLabel = rootView.findViewById(id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvScoreMoeny;
      TextView tvScoreMoeny = rootView.findViewById(id);
      if (tvScoreMoeny == null) {
        break missingId;
      }

      id = R.id.tv_team_compare;
      TextView tvTeamCompare = rootView.findViewById(id);
      if (tvTeamCompare == null) {
        break missingId;
      }

      id = R.id.tvTeamCount;
      TextView tvTeamCount = rootView.findViewById(id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tvTeamMonth;
      TextView tvTeamMonth = rootView.findViewById(id);
      if (tvTeamMonth == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      TextView tvTeamNumber = rootView.findViewById(id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      id = R.id.tvTeamOver;
      TextView tvTeamOver = rootView.findViewById(id);
      if (tvTeamOver == null) {
        break missingId;
      }

      id = R.id.tv_team_report;
      TextView tvTeamReport = rootView.findViewById(id);
      if (tvTeamReport == null) {
        break missingId;
      }

      id = R.id.tv_team_score;
      TextView tvTeamScore = rootView.findViewById(id);
      if (tvTeamScore == null) {
        break missingId;
      }

      id = R.id.tvTeamWeek;
      TextView tvTeamWeek = rootView.findViewById(id);
      if (tvTeamWeek == null) {
        break missingId;
      }

      id = R.id.tvTotalDecimal;
      TextView tvTotalDecimal = rootView.findViewById(id);
      if (tvTotalDecimal == null) {
        break missingId;
      }

      id = R.id.tvTotalInteger;
      TextView tvTotalInteger = rootView.findViewById(id);
      if (tvTotalInteger == null) {
        break missingId;
      }

      id = R.id.tvValidCount;
      TextView tvValidCount = rootView.findViewById(id);
      if (tvValidCount == null) {
        break missingId;
      }

      id = R.id.tvValidFee;
      TextView tvValidFee = rootView.findViewById(id);
      if (tvValidFee == null) {
        break missingId;
      }

      // vFunction and vMask are looked up as plain View, so these two checks test only presence,
      // never type.
      id = R.id.v_function;
      View vFunction = rootView.findViewById(id);
      if (vFunction == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.viewpager_tuandui;
      MyViewpager viewpagerTuandui = rootView.findViewById(id);
      if (viewpagerTuandui == null) {
        break missingId;
      }

      id = R.id.viewpager_week;
      MyViewpager viewpagerWeek = rootView.findViewById(id);
      if (viewpagerWeek == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. rootView is cast
      // to FrameLayout only now, so a root of another type fails after all the child lookups
      // rather than before them.
      return new FragementTeamBinding((FrameLayout) rootView, bubbleLayout, clTeamFunction,
          clTeamMiddle, clValid, ivBtnLeft, ivBtnRight, ivTeamPeople, ivTeamQuestion, ivTeamSetting,
          ivTeamTitlePeople, ivTeamTitleQuestion, ivTeamTopBg, llCount, llValidCount, llValidFee,
          refreshTeamLayout, rlInvite, rlTeamNumber, rvCategoryTab, seekBar, teamLogoImg,
          teamScrollView, teamTextviewLishi, textviewDaojishi, toolbar, tvCompletePercent,
          tvFunction, tvInviteNumber, tvMoneyLabel, tvScoreLabel, tvScoreMoeny, tvTeamCompare,
          tvTeamCount, tvTeamMonth, tvTeamName, tvTeamNumber, tvTeamOver, tvTeamReport, tvTeamScore,
          tvTeamWeek, tvTotalDecimal, tvTotalInteger, tvValidCount, tvValidFee, vFunction, vMask,
          viewpagerTuandui, viewpagerWeek);
    }
    // getResourceName turns the saved numeric id into its readable name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to catch a binding failure must catch
    // that type; no partial binding is built or returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
