/*
 * Extension helpers that open a bottom sheet for choosing one value and report the choice through
 * a callback. The string version always shows the sheet, even with an empty list. The typed
 * versions return without showing anything when the list is null or empty. They differ only in
 * using a fragment's child manager or an activity's support manager, and all three use the same
 * tag.
 */
package th.co.renratia.core.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import th.co.renratia.core.widget.bottomsheet.CommonBottomSheet
import th.co.renratia.core.widget.bottomsheet.CommonItemBottomSheet
import th.co.renratia.core.widget.bottomsheet.Item

fun Fragment.showSelectAction(
    title: String,
    list: List <String> = emptyList(),
    selectedItem: String? = null,
    onSelected: (String) -> Unit,
) {
    CommonBottomSheet().apply {
        onClick = onSelected
        this.title = title
        this.selectedItem = selectedItem
        this.list = list
    }.show(childFragmentManager, "action_bottom_sheet")
}

fun <T: Item> Fragment.showSelectAction(
    title: String,
    list: List<T>?,
    selectedItem: T?,
    showFilter: Boolean = false,
    onSelected: (T) -> Unit,
) {
    // With no items the sheet is never shown, so onSelected is not called.
    if (list == null || list.isEmpty()) return
    CommonItemBottomSheet<T>().apply {
        setOnClick(onSelected)
        setTitle(title)
        // The filter is turned on only when the caller asks for it; by default it stays off.
        if (showFilter) showFilter()
        setSelectedItem(selectedItem)
        setList(list)
    }.show(childFragmentManager, "action_bottom_sheet")
}

fun <T: Item> FragmentActivity.showSelectAction(
    title: String,
    list: List<T>?,
    selectedItem: T?,
    showFilter: Boolean = false,
    onSelected: (T) -> Unit,
) {
    if (list == null || list.isEmpty()) return
    CommonItemBottomSheet<T>().apply {
        setOnClick(onSelected)
        setTitle(title)
        if (showFilter) showFilter()
        setSelectedItem(selectedItem)
        setList(list)
    }.show(supportFragmentManager, "action_bottom_sheet")
}
