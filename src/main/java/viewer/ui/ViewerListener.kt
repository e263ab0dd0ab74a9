package viewer.ui

import com.github.iielse.imageviewer.ViewerCallback

/** The viewer's page changes (nothing more to do for them). */
class ViewerListener : ViewerCallback
