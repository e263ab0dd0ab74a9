package app.permission;

/**
 * The scope the explain-reason callback of a permission request gets.
 */
public class GrantTarget {
}
