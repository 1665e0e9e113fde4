/*
 * A Kotlin Function0 of arity 0 that does nothing and returns Unit; the shared INSTANCE is the
 * default action for dialog buttons.
 */
package com.beldeza.widgets.ktx.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
