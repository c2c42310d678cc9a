/*
 * Lists Item objects by their display text, marks the one equal to selectItem and reports taps
 * through onClick. It can also filter rows by substring. mListRef holds the full list and must be
 * set before filtering. The filter builds the matching subset into mFilteredList on a worker
 * thread, and publishResults then submits it as the shown list.
 */
package th.co.renratia.core.widget.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.databinding.ItemCommonBinding
import th.co.renratia.core.ext.toInvisible
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ItemDiffUtil

class CommonItemAdapter<T : Item>(
    private val onClick: (T) -> Unit
) : ListAdapter<T, CommonItemAdapter.CommonHolder>(ItemDiffUtil()), Filterable {

    var selectItem: T? = null
    /**
     * Holds the full, unfiltered source for getFilter. While it is null, a non-empty query returns
     * the previous filtered result unchanged.
     */
    var mListRef: List<T>? = null

    /**
     * content for display at RecyclerView
     */
    private var mFilteredList: List<T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder =
        CommonHolder(ItemCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener { onClick.invoke(item) }
        holder.binding.tvTitleName.text = item.display
        if (item == selectItem) holder.binding.imgSelected.toVisible()
        else holder.binding.imgSelected.toInvisible()
    }

    class CommonHolder(val binding: ItemCommonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()
            // An empty query restores all of mListRef, as when the search box is cleared after
            // typing "ab".
            if (charString.isEmpty()) {
                mFilteredList = mListRef
            } else {
                mListRef?.let {
                    val filteredList = mutableListOf<T>()
                    it.forEach { t ->
                        if (t.display.contains(charString)) filteredList.add(t)
                    }
                    mFilteredList = filteredList
                }
            }
            return FilterResults().apply {
                values = mFilteredList
            }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            submitList(filterResults.values as ArrayList<T>)
            notifyDataSetChanged()
        }
    }
}
