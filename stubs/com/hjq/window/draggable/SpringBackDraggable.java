// Stand-in for EasyWindow (com.hjq.window, not served): a drag whose window springs back to the side
// it started from. Only the members the app uses.
package com.hjq.window.draggable;

import com.hjq.window.EasyWindow;

public class SpringBackDraggable extends BaseDraggable {
    @Override
    protected void onDragEnd(EasyWindow<?> window) {
        window.getWindowParams().x = 0;
        window.update();
    }
}
