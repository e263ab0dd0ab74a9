/*
 * Inflates the room's message input sheet and wires its loudspeaker button to a shared listener of
 * kind 2, which receives this fragment.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.ActionClickListener
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The room's message input; its loudspeaker button opens LoudSpeakerDialog for the room (ActionClickListener kind 2). */
class InputMessageDialog(val roomId: Int = 0) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.room_dialog_input_message, container, false)
        view.findViewById<View>(R.id.tv_loud_speaker).setOnClickListener(ActionClickListener(this, 2))
        return view
    }
}
