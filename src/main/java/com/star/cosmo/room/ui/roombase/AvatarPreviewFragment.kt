package com.star.cosmo.room.ui.roombase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding2.AvatarPreviewView
import com.star.cosmo.room.view.avatar.AvatarView

/** Previews an avatar frame on the avatar (AnimationRunnable shows the frame while it is resumed). */
class AvatarPreviewFragment : Fragment() {
    @JvmField
    var binding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AvatarPreviewView(AvatarView(requireContext())).also { binding = it }.root
}
