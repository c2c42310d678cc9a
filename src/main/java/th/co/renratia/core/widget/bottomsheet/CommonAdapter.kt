/*
 * Shows a list of strings in RecyclerView rows, each with the string as its title and a check
 * image that is visible only on the row equal to selectItem. Tapping a row passes its string to
 * onClick. New lists go in through submitList and are diffed by ItemDiffUtil.
 */
package th.co.renratia.core.widget.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.databinding.ItemCommonBinding
import th.co.renratia.core.ext.toInvisible
import th.co.renratia.core.ext.toVisible
import th.co.renratia.core.platform.ItemDiffUtil

class CommonAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<String, CommonAdapter.CommonHolder>(ItemDiffUtil()) {

    /**
     * Compared with each item only at bind time, so changing it does not redraw rows that are
     * already bound.
     */
    var selectItem: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder =
        CommonHolder(ItemCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener { onClick.invoke(item) }
        holder.binding.tvTitleName.text = item
        if (item == selectItem) holder.binding.imgSelected.toVisible()
        else holder.binding.imgSelected.toInvisible()
    }

    class CommonHolder(val binding: ItemCommonBinding) : RecyclerView.ViewHolder(binding.root)
}
