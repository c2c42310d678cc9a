/*
 * Shows a bottom sheet dialog for picking one string from a list. The caller sets title, list,
 * selectedItem and onClick before the dialog is created, because onCreateDialog reads them once to
 * build a CommonAdapter. Picking a row calls onClick and then dismisses the sheet.
 */
package th.co.renratia.core.widget.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.renratia.mobile.databinding.FragmentCommonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommonBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCommonBinding
    private lateinit var dialog: BottomSheetDialog
    private var mBehavior: BottomSheetBehavior<*>? = null

    var selectedItem: String? = null
    var list: List<String> = listOf()
    var title: String = ""
    var onClick: (String) -> Unit =
        {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        binding = FragmentCommonBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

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
        // The callback forwards the choice first and then dismisses, so onClick runs while the
        // dialog is still showing.
        val adapter = CommonAdapter {
            onClick.invoke(it)
            hideDialog()
        }
        binding.recyclerView.adapter = adapter
        adapter.selectItem = selectedItem
        adapter.submitList(list)
        adapter.notifyDataSetChanged()
    }
}
