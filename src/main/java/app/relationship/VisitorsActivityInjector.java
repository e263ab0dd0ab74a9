package app.relationship;

/** Entry point cast from the activity component in HiltVisitorsBaseActivity. */
public interface VisitorsActivityInjector {
    void inject();
}
