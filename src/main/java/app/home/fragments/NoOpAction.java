package app.home.fragments;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class NoOpAction extends gm.n_2 implements fm.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return tl.m_2.a;
    }
}
