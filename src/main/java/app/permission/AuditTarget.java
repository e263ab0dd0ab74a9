package app.permission;

/**
 * The scope the settings callback of a permission request gets.
 */
public class AuditTarget {
}
