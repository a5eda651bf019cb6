/*
 * Shows each company's username as a row. Through the sticky-header interface, each row reports
 * the first character of its sort letters as its header id, and a header shows the row's full sort
 * letters. getPositionForSection lets a caller jump to the first row for a letter. The adapter
 * stores the list it was given rather than a copy, so changes to that list show only after the
 * caller notifies the adapter.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavo.jsspro.bean.Company;
import com.mellavo.jsspro.databinding.ItemListCompanyBinding;
import com.mellavo.jsspro.databinding.ItemListCompanyHeaderBinding;
import com.mellavo.jsspro.interf.RecyclerItemClickListener;
import com.mellavo.jsspro.view.sortlist.StickyRecyclerHeadersAdapter;

import java.util.List;

/**
 * Company rows of the company picker, grouped under sticky letter headers (the company's sort
 * letter); a tap reports the row's position in the list the adapter was given.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.Holder>
        implements StickyRecyclerHeadersAdapter<CompanyAdapter.HeaderHolder> {
    private final Context mContext;
    private final List<Company> mList;
    private final RecyclerItemClickListener mListener;

    public CompanyAdapter(Context context, List<Company> list, RecyclerItemClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    /** Position of the first company under the letter, -1 if none. */
    public int getPositionForSection(char section) {
        // Scans from the top and compares the upper-cased first character, so the first match
        // wins. For section 'B' and sort letters "A", "b", "B", it returns 1.
        for (int i = 0; i < mList.size(); i++) {
            String letters = mList.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && letters.toUpperCase().charAt(0) == section) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemListCompanyBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.itemContactTitle.setText(mList.get(position).getUsername());
        // The position is read when the tap happens, so the listener gets the row's current
        // position; it can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the character code of the first sort letter, so 'A' gives 65. Unlike
        // getPositionForSection, this is not upper-cased, so 'a' and 'A' give different ids.
        return mList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(ItemListCompanyHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * The header's root view is cast to TextView, so the header layout's root must be a TextView.
     */
    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        ((TextView) holder.itemView).setText(mList.get(position).getSortLetters());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemListCompanyBinding binding;

        Holder(ItemListCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(ItemListCompanyHeaderBinding binding) {
            super(binding.getRoot());
        }
    }
}
