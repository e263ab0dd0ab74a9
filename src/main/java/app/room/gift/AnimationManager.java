package app.room.gift;

import java.util.ArrayDeque;

/** The room screen's queue of top or middle animations (TopAnimationTask, MiddleAnimationTask), one after another. */
public final class AnimationManager {
    public final ArrayDeque<Object> tasks = new ArrayDeque<>();

    public void enqueue(Object task) {
        tasks.add(task);
    }
}
