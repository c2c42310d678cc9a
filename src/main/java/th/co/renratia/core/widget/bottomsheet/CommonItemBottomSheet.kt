/*
 * Builds the sheet's content inside onCreateDialog. It inflates the binding into the
 * BottomSheetDialog, takes the behavior from the content's parent, and fills the list from the
 * fields the setters stored. A row tap passes the item to the onClick callback and then dismisses
 * the dialog.
 */
package th.co.renratia.core.widget.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.renratia.mobile.databinding.FragmentCommonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.co.renratia.core.ext.toGone
import th.co.renratia.core.ext.toVisible

/**
 * CommonBottomSheet for Item rows: the search field shows only after showFilter and narrows the
 * list by display text. Call the setters before show; setupView reads them once.
 */
class CommonItemBottomSheet<T : Item> : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCommonBinding
    private lateinit var dialog: BottomSheetDialog
    private var mBehavior: BottomSheetBehavior<*>? = null

    private var selectedItem: T? = null
    private var list: List<T> = listOf()
    private var title: String = ""
    private var isFilter = false
    /**
     * Defaults to a no-op, so a tap without setOnClick only closes the sheet.
     */
    private var onClick: (T) -> Unit = {}

    fun setOnClick(onClick: (T) -> Unit) {
        this.onClick = onClick
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun showFilter() {
        isFilter = true
    }

    fun setSelectedItem(selectedItem: T?) {
        this.selectedItem = selectedItem
    }

    fun setList(list: List<T>) {
        this.list = list
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        binding = FragmentCommonBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // This runs after setContentView, which places the root inside the dialog and gives it a
        // parent. BottomSheetBehavior.from reads the behavior from that parent.
        val parent = binding.root.parent as View
        mBehavior = BottomSheetBehavior.from(parent)

        setupView()

        return dialog
    }

    private fun hideDialog() {
        dialog.dismiss()
    }

    private fun setupView() {
        binding.tvTitle.text = title
        val adapter = CommonItemAdapter<T> {
            onClick.invoke(it)
            hideDialog()
        }
        binding.recyclerView.adapter = adapter
        adapter.selectItem = selectedItem
        // mListRef receives its own ArrayList copy of the list, while submitList receives the list
        // as it was set.
        adapter.mListRef = ArrayList(list)
        adapter.submitList(list)

        if (isFilter) {
            binding.edtSearch.toVisible()
            // The text can be null in this callback; it becomes an empty string before filtering.
            binding.edtSearch.doAfterTextChanged { adapter.filter.filter(it ?: "") }
        } else {
            binding.edtSearch.toGone()
        }
    }
}
