package app.adapters;

/**
 * Given to the Proceed option of ActionAdapter's dialog. It forwards to proceed().
 */
public final class ProceedCallback implements g.p.c.a_2 {
    public final ActionAdapter.ActionViewHolder target;

    public ProceedCallback(ActionAdapter.ActionViewHolder target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target.proceed();
    }
}
