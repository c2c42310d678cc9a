// Stand-in for StatelessSection of io.github.luizgrp sectionedrecyclerviewadapter (JitPack only,
// not reachable here). Members as BranchActivity uses them: a header layout and an item layout,
// the number of items, and view holder creation/binding for the header and the items.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class StatelessSection(val headerResourceId: Int, val itemResourceId: Int) {

    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder)
}
