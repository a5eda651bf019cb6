// Stand-in for XBanner (com.stx.xhb.androidx): creates the page holders.
package com.stx.xhb.androidx.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);

    int getViewType(int position);
}
