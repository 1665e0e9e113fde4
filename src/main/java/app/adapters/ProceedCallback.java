/*
 * Adapts an ActionViewHolder's proceed step to Kotlin's Function0, so that OptionDialog can invoke
 * it when the proceed option is picked.
 */
package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProceedCallback implements Function0<Unit> {
    public final ActionAdapter.ActionViewHolder target;

    public ProceedCallback(ActionAdapter.ActionViewHolder target) {
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        return this.target.proceed();
    }
}
