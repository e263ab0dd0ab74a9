// Stand-in for TUIKit's InputMoreFragment (com.tencent.qcloud.tuikit.tuichat, not served here; see
// README "Stand-ins"): the panel of extra input actions; the app registers none, so it is empty.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import androidx.fragment.app.Fragment;

public class InputMoreFragment extends Fragment {
}
