/*
 * Builds the search-history tag view for SearchActivity. initView inflates the layout and shows up
 * to eight of the given entries as clickable tags in a flow layout; the show-more link then adds
 * the rest. A tapped tag reports its text to the listener set through
 * setOnClickSearchHistoryListener. The clear controls empty the shared history list, overwrite the
 * stored SearchRecord preference and reach into the owning activity, so ctx must be a
 * SearchActivity.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.widget.AutoFlowLayout;
import com.mellavo.jsspro.activities.widget.FlowAdapter;
import com.mellavo.jsspro.bean.ChildrenInfo;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistory implements View.OnClickListener {
    /**
     * Used for inflation, and cast to SearchActivity when history is cleared.
     */
    public Activity ctx;
    private AutoFlowLayout flowLayout;
    private OnClickListener onClickListener;
    /**
     * The same list instance the activity passes in, so clearing it here also clears the
     * activity's list.
     */
    private List<ChildrenInfo> mSearchHistoryList = new ArrayList<>();
    private TextView tv_show_more_data;//展开更多
    private TextView empty_history;//清空
    private ImageView delete_empty_history;
    private RelativeLayout relativelayout_delete;


    SearchHistory(Activity ctx, List<ChildrenInfo> mSearchHistoryList) {
        this.ctx = ctx;
        this.mSearchHistoryList = mSearchHistoryList;
    }

    public View initView() {
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_search_history,
                null);
        tv_show_more_data = view.findViewById(R.id.tv_show_more_data);
        empty_history = view.findViewById(R.id.empty_history);
        tv_show_more_data.setOnClickListener(this);
        empty_history.setOnClickListener(this);
        flowLayout = view.findViewById(R.id.flowLayout);
        relativelayout_delete = view.findViewById(R.id.relativelayout_delete);
        delete_empty_history = view.findViewById(R.id.delete_empty_history);
        delete_empty_history.setOnClickListener(this);
        if (mSearchHistoryList.size() == 0) {
            relativelayout_delete.setVisibility(View.GONE);
        }
        // Only the first eight entries are shown at first. For example, with 12 entries, tags 0 to
        // 7 appear, and show-more later shows all 12.
        if (mSearchHistoryList.size() > 8) {
            List<ChildrenInfo> dd = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                dd.add(mSearchHistoryList.get(i));
            }
            addData(dd);
        } else {
            addData(mSearchHistoryList);
        }
        return view;
    }

    private void addData(List<ChildrenInfo> dd) {
        // Tags are rebuilt from scratch each time, so passing the full list after the first eight
        // replaces them instead of duplicating them.
        flowLayout.removeAllViews();
        FlowAdapter flowAdapter = new FlowAdapter(dd) {
            @Override
            public View getView(int position) {
                View inflate = LayoutInflater.from(ctx).inflate(R.layout.layout_contacts_type_item, null,
                        false);
                TextView auto_tv = inflate.findViewById(R.id.kh_type_namee);
                auto_tv.setText(dd.get(position).getChildName());
                auto_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag reports its own text; if no listener was set, the tap does
                        // nothing.
                        if (onClickListener != null) {
                            onClickListener.onClick(auto_tv.getText().toString());
                        }
                    }
                });
                return inflate;
            }
        };
        flowLayout.setAdapter(flowAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_empty_history://清空
            case R.id.empty_history://清空
                UmengTrackUtils.INSTANCE.onTrackEvent(ctx, "FIRSTPAGE-delate-historysearch");
                // First the shared list is cleared and the empty tags are redrawn. Then the stored
                // preference is blanked, the activity's SearchRecord is cleared and its history
                // area is hidden.
                mSearchHistoryList.clear();
                addData(mSearchHistoryList);
                SPUtils.setPrefString(ctx, "SearchRecord", "");
                ((SearchActivity) ctx).SearchRecord.clear();
                ((SearchActivity) ctx).layoutHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_show_more_data://展开更多
                // Shows every entry and swaps the show-more link for the clear text.
                addData(mSearchHistoryList);
                tv_show_more_data.setVisibility(View.GONE);
                empty_history.setVisibility(View.VISIBLE);
                break;
        }
    }

    void setOnClickSearchHistoryListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(String item);
    }
}
