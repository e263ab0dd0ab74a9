/*
 * Opens a compose or decompose dialog for the box item in one adapter row once the user confirms
 * an action, then runs a merge or break task for the chosen count. On confirm it works inside the
 * fragment's scope: it dismisses the picker, reads the row, shows the matching dialog and stores
 * it on the fragment. The dialog's count callback launches the task in the view model's scope, and
 * a callback bound to the same fragment and activity receives the task's result.
 */
package app.decoration

import app.box.BoxActionDialog
import app.dialog.BoxComposeDialog
import app.box.DecomposeDialog
import app.viewmodel.launchVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.mine.bean.BoxItemBean

class BoxItemConfirmListener(private val fragment: MyBoxFragment,
                             private val adapter: BaseQuickAdapter<*, *>,
                             private val position: Int):BoxActionDialog.BoxActionConfirmListener {
    override fun confirm(type: String) {
        fragment.apply {
            pickerDialog?.dismiss()
            // The position is fixed when the listener is built, and the row must be a
            // BoxItemBean.Item or the cast throws.
            val data = adapter.data[position] as BoxItemBean.Item
            // These are two separate ifs. Any type other than "composes" or "decomposes" only
            // dismisses the picker.
            if (type == "composes"){
                // The compose dialog is kept in loadingDialog2 and the decompose dialog in dialog,
                // so each can later be reached through the fragment.
                loadingDialog2 = BoxComposeDialog(
                    data
                ) { mergeCount ->
                    val decorationViewModel = getViewModel()
                    // The task is created and run only after the user picks a count, and always in
                    // the view model's scope.
                    decorationViewModel.launchVM {
                        MergeItemTask(
                            decorationViewModel,
                            data.item_id,
                            mergeCount,
                            ComposeResultCallback(
                                this@apply,
                                requireActivity()
                            )
                        ).run()
                    }
                }
                loadingDialog2?.show(
                    requireActivity().supportFragmentManager,
                    loadingDialog2?.tag
                )
            }
            if (type == "decomposes"){
                dialog = DecomposeDialog(
                    data
                ) { mergeCount ->
                    val decorationViewModel = getViewModel()
                    decorationViewModel.launchVM {
                        BreakItemTask(
                            decorationViewModel,
                            data.item_id,
                            mergeCount,
                            DecomposesCallback(
                                this@apply,
                                requireActivity()
                            )
                        ).run()
                    }
                }
                dialog?.show(
                    requireActivity().supportFragmentManager,
                    dialog?.tag
                )
            }

        }
    }
}
