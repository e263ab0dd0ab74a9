/*
 * Processes the result map of a permission request for the fragment it was created with. Each
 * permission is sorted into the granted, rationale or denied sets kept on the fragment's pb
 * object. Permissions already marked for rationale or denial are then re-checked against the
 * system, since they may have been granted by now. If every requested permission ends up granted,
 * the fragment's task is executed. Otherwise the optional rationale callback, or failing that the
 * optional denied callback, is told which permissions are still missing, while the pending set and
 * retry flag on pb carry state from one request round to the next.
 */
package app.permission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PermissionResultHandler extends Lambda implements Function0 {
    /**
     * The fragment whose pb state and task this handler updates.
     * shouldShowRequestPermissionRationale and requireContext are called on it.
     */
    public final CountBinding fragment;
    /**
     * Maps each permission name to whether it was granted in this request round.
     */
    public final Map<String, Boolean> grantResults;

    public PermissionResultHandler(CountBinding countBinding, Map<String, Boolean> map) {
        super(0);
        this.fragment = countBinding;
        this.grantResults = map;
    }

    @Override // fm.Function0
    public final Object invoke() {
        Map<String, Boolean> map = this.grantResults;
        Intrinsics.checkNotNullParameter(map, "grantResults");
        int requestCode = CountBinding.requestCode;
        CountBinding countBinding = this.fragment;
        // When the fragment is not ready, the whole result is dropped: no set changes and the task
        // is not executed.
        if (countBinding.isReady()) {
            DecorationPreviewRunnable decorationPreviewRunnable = countBinding.pb;
            // pb and task behave as late-initialized properties. Each read checks for null and
            // throws UninitializedPropertyAccessException naming the property, so both must be set
            // before a result arrives.
            if (decorationPreviewRunnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            // granted is rebuilt from scratch each round, while rationale, denied and pending keep
            // entries from earlier rounds.
            decorationPreviewRunnable.granted.clear();
            // Holds permissions refused in this round that may still get a rationale. Only whether
            // this list is empty decides whether the rationale callback runs.
            ArrayList arrayList = new ArrayList();
            // Holds permissions refused in this round with no rationale allowed, which the denied
            // path or the pending set will pick up.
            ArrayList arrayList2 = new ArrayList();
            Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Boolean> next = it.next();
                String key = next.getKey();
                // A grant removes the permission from both refusal sets, so a permission refused
                // last round and granted now counts only as granted.
                if (next.getValue().booleanValue()) {
                    DecorationPreviewRunnable decorationPreviewRunnable2 = countBinding.pb;
                    if (decorationPreviewRunnable2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    decorationPreviewRunnable2.granted.add(key);
                    DecorationPreviewRunnable decorationPreviewRunnable3 = countBinding.pb;
                    if (decorationPreviewRunnable3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    decorationPreviewRunnable3.rationale.remove(key);
                    DecorationPreviewRunnable decorationPreviewRunnable4 = countBinding.pb;
                    if (decorationPreviewRunnable4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    decorationPreviewRunnable4.denied.remove(key);
                } else {
                    Set<String> set = null;
                    // shouldShowRequestPermissionRationale returns true for a refusal that can
                    // still be asked for again with an explanation. A false result here is treated
                    // as a permanent denial.
                    if (countBinding.shouldShowRequestPermissionRationale(key)) {
                        arrayList.add(key);
                        DecorationPreviewRunnable decorationPreviewRunnable5 = countBinding.pb;
                        if (decorationPreviewRunnable5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        decorationPreviewRunnable5.rationale.add(key);
                        // continue skips the shared rationale removal below, which applies only to
                        // the permanent-denial branch.
                        continue;
                    } else {
                        arrayList2.add(key);
                        DecorationPreviewRunnable decorationPreviewRunnable7 = countBinding.pb;
                        if (decorationPreviewRunnable7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        decorationPreviewRunnable7.denied.add(key);
                        DecorationPreviewRunnable decorationPreviewRunnable8 = countBinding.pb;
                        if (decorationPreviewRunnable8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        // set becomes non-null only here, so the remove after the branch takes the
                        // permission out of rationale. A permanent denial replaces an earlier
                        // rationale entry.
                        set = decorationPreviewRunnable8.rationale;
                    }
                    set.remove(key);
                }
            }
            // Takes a snapshot of rationale plus denied, so the loop below can remove entries from
            // rationale without iterating the set it changes.
            ArrayList arrayList3 = new ArrayList();
            DecorationPreviewRunnable decorationPreviewRunnable9 = countBinding.pb;
            if (decorationPreviewRunnable9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            arrayList3.addAll(decorationPreviewRunnable9.rationale);
            DecorationPreviewRunnable decorationPreviewRunnable10 = countBinding.pb;
            if (decorationPreviewRunnable10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            arrayList3.addAll(decorationPreviewRunnable10.denied);
            Iterator it2 = arrayList3.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                String str = (String) it2.next();
                // permissions granted in the meantime move back to the granted set
                if (ContextCompat.checkSelfPermission(countBinding.requireContext(), str) == 0) {
                    DecorationPreviewRunnable decorationPreviewRunnable11 = countBinding.pb;
                    if (decorationPreviewRunnable11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    decorationPreviewRunnable11.rationale.remove(str);
                    DecorationPreviewRunnable decorationPreviewRunnable12 = countBinding.pb;
                    if (decorationPreviewRunnable12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    decorationPreviewRunnable12.granted.add(str);
                }
            }
            // shouldFinish stays true unless one of the callbacks below is invoked.
            boolean shouldFinish = true;
            DecorationPreviewRunnable decorationPreviewRunnable13 = countBinding.pb;
            if (decorationPreviewRunnable13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            int size = decorationPreviewRunnable13.granted.size();
            DecorationPreviewRunnable decorationPreviewRunnable14 = countBinding.pb;
            if (decorationPreviewRunnable14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            // All requested permissions count as granted when the granted count reaches the size
            // of pb.all. For example, with all = {CAMERA, RECORD_AUDIO} and only CAMERA granted, 1
            // != 2, so the callback path runs instead.
            if (size == decorationPreviewRunnable14.all.size()) {
                PermissionTask permissionTask = countBinding.task;
                if (permissionTask == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
                permissionTask.execute();
            } else {
                DecorationPreviewRunnable decorationPreviewRunnable15 = countBinding.pb;
                if (decorationPreviewRunnable15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                // The rationale callback is chosen when it is set and at least one permission in
                // this round was refused with a rationale still possible. Otherwise the denied
                // callback is considered.
                if (!(decorationPreviewRunnable15.rationaleCallback != null) || arrayList.isEmpty()) {
                    DecorationPreviewRunnable decorationPreviewRunnable16 = countBinding.pb;
                    if (decorationPreviewRunnable16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    if (decorationPreviewRunnable16.deniedCallback != null) {
                        // The settings path fires when this round produced a permanent denial, or
                        // when earlier rounds left permanent denials waiting in pending.
                        boolean hasDenied = !arrayList2.isEmpty();
                        if (!hasDenied) {
                            DecorationPreviewRunnable decorationPreviewRunnable17 = countBinding.pb;
                            if (decorationPreviewRunnable17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            hasDenied = !decorationPreviewRunnable17.pending.isEmpty();
                        }
                        if (hasDenied) {
                            DecorationPreviewRunnable decorationPreviewRunnable18 = countBinding.pb;
                            if (decorationPreviewRunnable18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            // pending is emptied before the callback runs, so the held denials are
                            // forwarded only once.
                            decorationPreviewRunnable18.pending.clear();
                            DecorationPreviewRunnable decorationPreviewRunnable19 = countBinding.pb;
                            if (decorationPreviewRunnable19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            Intrinsics.checkNotNull(decorationPreviewRunnable19.deniedCallback);
                            PermissionTask permissionTask2 = countBinding.task;
                            if (permissionTask2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("task");
                                throw null;
                            }
                            AuditTarget auditTarget = permissionTask2.getAuditTarget();
                            DecorationPreviewRunnable decorationPreviewRunnable20 = countBinding.pb;
                            if (decorationPreviewRunnable20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            LinkedHashSet denied = decorationPreviewRunnable20.denied;
                            // The callback gets a new list copied from denied, which holds every
                            // denial recorded so far rather than only this round's.
                            decorationPreviewRunnable19.deniedCallback.onForwardToSettings(auditTarget, new ArrayList<>(denied));
                            shouldFinish = false;
                        }
                    }
                } else {
                    DecorationPreviewRunnable decorationPreviewRunnable21 = countBinding.pb;
                    if (decorationPreviewRunnable21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    Intrinsics.checkNotNull(decorationPreviewRunnable21.rationaleCallback);
                    PermissionTask permissionTask3 = countBinding.task;
                    if (permissionTask3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    GrantTarget grantTarget = permissionTask3.getGrantTarget();
                    DecorationPreviewRunnable decorationPreviewRunnable22 = countBinding.pb;
                    if (decorationPreviewRunnable22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // The callback gets a copy of the whole rationale set, so entries from earlier
                    // rounds that have not been granted since are explained again.
                    LinkedHashSet rationale = decorationPreviewRunnable22.rationale;
                    decorationPreviewRunnable21.rationaleCallback.onExplainReason(grantTarget, new ArrayList<>(rationale));
                    DecorationPreviewRunnable decorationPreviewRunnable23 = countBinding.pb;
                    if (decorationPreviewRunnable23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // Permanent denials from this round wait in pending, so a later round can
                    // forward them to settings after the rationale step.
                    decorationPreviewRunnable23.pending.addAll(arrayList2);
                    shouldFinish = false;
                }
                boolean finishTask = true;
                if (!shouldFinish) {
                    DecorationPreviewRunnable decorationPreviewRunnable24 = countBinding.pb;
                    if (decorationPreviewRunnable24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // The task is held back only when a callback ran and retry is true at this
                    // point. The callbacks run before this check, so a retry flag they set takes
                    // effect.
                    if (decorationPreviewRunnable24.retry) {
                        finishTask = false;
                    }
                }
                // Worked case: all = {A, B, C}, A is granted, B is refused with a rationale
                // possible, and C is refused without one, and none is granted on recheck. This
                // gives granted {A}, rationale {B} and denied {C}. The rationale callback gets
                // [B], pending becomes {C}, and the task runs here only if retry is false.
                if (finishTask) {
                    PermissionTask permissionTask4 = countBinding.task;
                    if (permissionTask4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    permissionTask4.execute();
                }
                DecorationPreviewRunnable decorationPreviewRunnable25 = countBinding.pb;
                if (decorationPreviewRunnable25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                // retry is cleared after every incomplete round, so it applies to one round only.
                decorationPreviewRunnable25.retry = false;
            }
        }
        return Unit.INSTANCE;
    }
}
