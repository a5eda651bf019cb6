/*
 * Receives a click on a list item as the clicked view and its position.
 */
package com.mellavo.jsspro.interf;

import android.view.View;

public interface RecyclerItemClickListener {
    public void onItemClick(View view, int position);
}
