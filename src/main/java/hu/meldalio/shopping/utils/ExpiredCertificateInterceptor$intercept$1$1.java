/*
 * Suspending body that asks the parking widgets and then the ticket widgets to refresh, both with
 * the interceptor's context; label remembers which wait it is in, so a resume after either
 * suspending refresh continues at the right step.
 */
package hu.meldalio.shopping.utils;

import hu.meldalio.shopping.widgets.ParkingWidgetManager;
import hu.meldalio.shopping.widgets.TicketWidgetUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched once when a request succeeds after a recorded certificate failure: asks the parking
 * widgets to reload, then the ticket widgets.
 */
public final class ExpiredCertificateInterceptor$intercept$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ExpiredCertificateInterceptor this$0;
    /**
     * 0 before the start, 1 while the parking refresh is pending, 2 while the ticket refresh is
     * pending; any other value throws.
     */
    private int label;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ExpiredCertificateInterceptor$intercept$1$1(ExpiredCertificateInterceptor this$0, Continuation completion) {
        super(2, completion);
        this.this$0 = this$0;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a new instance with label 0, so the refresh pair always starts from
        // the parking step.
        return new ExpiredCertificateInterceptor$intercept$1$1(this.this$0, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ExpiredCertificateInterceptor$intercept$1$1) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call: if refreshWidgets returns COROUTINE_SUSPENDED, the later
                // resume lands in case 1, checks the result and falls through to the ticket
                // refresh at label 2.
                this.label = 1;
                if (ParkingWidgetManager.INSTANCE.refreshWidgets(this.this$0.context, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the parking refresh is rethrown here, so the ticket widgets are
                // then not refreshed.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.label = 2;
        if (TicketWidgetUpdater.INSTANCE.refreshWidgets(this.this$0.context, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
