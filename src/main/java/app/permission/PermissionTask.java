package app.permission;

/**
 * A step of a permission request: finished by execute(); its scopes are handed to the callbacks.
 */
public interface PermissionTask {
    void execute();

    AuditTarget getAuditTarget();

    GrantTarget getGrantTarget();
}
