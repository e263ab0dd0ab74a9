package app.annotation

/** Marks a screen (and its subclasses) that the base classes register on EventBus while it lives. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@java.lang.annotation.Inherited
annotation class BindEventBus
