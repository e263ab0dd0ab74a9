/*
 * Holds the single injection call that the activity's generated component must implement.
 */
package app.business;

/**
 * <p>Activity 的依赖注入入口</p>
 */
public interface InjectorEntryPoint {
    void inject();
}
