// Stand-in for TUICore's resource class (com.tencent.qcloud.tuicore, not served here; see README
// "Stand-ins"): its white colour is the platform's.
package com.tencent.qcloud.tuicore;

public final class R {
    private R() {
    }

    public static final class color {
        public static int white = android.R.color.white;

        private color() {
        }
    }
}
