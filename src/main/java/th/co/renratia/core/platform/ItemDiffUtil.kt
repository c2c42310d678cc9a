package th.co.renratia.core.platform

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Shared diff for the list adapters: rows are the same item, and unchanged, when they are equal.
 */
class ItemDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {

    /**
     * Equality also decides identity, so an edited row counts as one removed and one inserted, not
     * as changed.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
