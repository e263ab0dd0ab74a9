/*
 * Shows the spendable diamond balance in the dialog, or toasts the reply's message on failure.
 */
package app.room.dialog

import toast.ToastUtil

class LoudSpeakerBalanceLoader(
    private val dialog: LoudSpeakerDialog
) {
    suspend operator fun invoke() {
        val response = dialog.repository?.getBalance()
        if (response?.code == 200) {
            // Missing fields count as 0; e.g. 500 diamonds with 120 frozen shows 380.
            val available = (response.data?.diamond ?: 0L) - (response.data?.freeze_diamond ?: 0L)
            dialog.tvDiamond.text = "$available 充值>"
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
