package app.cos.upload;

/**
 * Fetches the COS credential again (scheduled by CredentialResponseHandler before the last one
 * runs out); the answer goes to the same handler.
 */
public final class DelayedCredentialRunnable implements Runnable {
    public final CredentialResponseHandler handler;
    public final int kind;

    public DelayedCredentialRunnable(CredentialResponseHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.manager.credentialApi.fetchCosCredential(handler);
    }
}
