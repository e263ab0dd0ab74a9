// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served here; see README "Stand-ins"):
// the options a popup is shown with. Only the option the app sets is here.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** TRUE opens the soft keyboard when the popup shows. */
    public Boolean autoOpenSoftInput;
}
