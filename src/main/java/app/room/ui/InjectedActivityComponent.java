package app.room.ui;

/** Injector of the room screens: they take nothing from the component. */
public interface InjectedActivityComponent {
    default void inject() {
    }
}
