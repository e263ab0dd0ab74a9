package app.room.ui;

/** Injector of the room screen fragment: it takes nothing from the component. */
public interface InjectedRoomFragmentComponent {
    default void inject() {
    }
}
