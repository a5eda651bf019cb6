/*
 * Groups rows by the adapter's header id: a row starts a group when its id is non-negative and
 * differs from the previous row's. getItemOffsets leaves room above each group's first row equal
 * to its header height, and onDrawOver paints headers in that room. The topmost visible row's
 * header is also drawn at the top of the list and pushed up when the next group's header reaches
 * it. Header views are created, bound, measured and laid out once per id, cached in a map and
 * never added to the RecyclerView; invalidateHeaders empties the cache.
 */
package com.mellavo.jsspro.view.sortlist;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above the first row of each group of a vertical list, and keeps the current
 * group's header pinned at the top, pushed up by the next one. Header views are built once per
 * header id; invalidateHeaders() drops them after the data changes.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    /**
     * Keyed by header id, so rows sharing an id share one measured view, whose binding stays until
     * invalidateHeaders.
     */
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    public void invalidateHeaders() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            // Measuring here on first use means the height is known before the header is ever
            // drawn.
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        if (count == 0) return;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows with a negative id draw no header, pinned or not.
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue;
            View header = getHeader(parent, position);
            int top;
            if (i == 0) {
                // The pinned header: at the top, pushed up by the header of the next group.
                top = startsGroup(position) ? Math.max(0, child.getTop() - header.getHeight()) : 0;
                // Finds the first later visible row that starts a group; when that header comes
                // closer than one header height, the pinned one moves up. A 40 px pinned header
                // with the next group's row at 70 and a 40 px next header gives a next header top
                // of 30 and a pinned top of min(0, 30 − 40) = −10.
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPos = parent.getChildAdapterPosition(next);
                    if (nextPos != RecyclerView.NO_POSITION && startsGroup(nextPos)) {
                        int nextHeaderTop = next.getTop() - getHeader(parent, nextPos).getHeight();
                        top = Math.min(top, nextHeaderTop - header.getHeight());
                        break;
                    }
                }
            } else if (startsGroup(position)) {
                // Headers of other group starts fill the gap that getItemOffsets left above their
                // rows.
                top = child.getTop() - header.getHeight();
            } else {
                continue;
            }
            canvas.save();
            // Drawn at the list's left padding and at the computed top.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        // With ids 5, 5, 7, rows 0 and 2 start groups and row 1 does not.
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            // Bound with the position of the first row that needed this id.
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width is the list minus its horizontal padding; height is unconstrained, so the
            // header takes its wrap or fixed height.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height));
            // Laid out at the origin because it is placed by canvas translation when drawn, not as
            // a child.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }
}
