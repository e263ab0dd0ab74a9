package modules;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** A module of the app started with the application (FloatViewManager is one). */
public interface ModuleLifecycle {
    void onAttachBaseContext(Context context);

    void onCreate(Application application);

    void onTerminate(Application application);

    /** Work done in the background at the start. */
    void initByBackstage();

    /** Work done at the start on the main thread, each returning its name. */
    List<Function0<String>> initByFrontDesk();
}
