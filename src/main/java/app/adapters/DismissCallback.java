package app.adapters;

/**
 * Given to the Dismiss option of ActionAdapter's dialog. It forwards to dismiss().
 */
public final class DismissCallback implements g.p.c.a_2 {
    public final ActionAdapter.ActionViewHolder target;

    public DismissCallback(ActionAdapter.ActionViewHolder target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target.dismiss();
    }
}
