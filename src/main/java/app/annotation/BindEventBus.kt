package app.annotation

/** Marks a screen that the base classes register on EventBus while it lives. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
