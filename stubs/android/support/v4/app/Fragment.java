// Stand-in for the support library's Fragment (com.android.support:support-v4), which ARouter 1.5.2
// checks a routed fragment against; the pre-androidx library is not served (see README,
// "Stand-ins"). No androidx fragment is one, so a routed fragment comes back without the
// postcard's extras as arguments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
