/*
 * Coroutine body with no suspension point: a single pass through invokeSuspend pushes CertExpired
 * to the parking widgets and then renders it on the ticket widgets, both with the interceptor's
 * context, so no label is kept.
 */
package hu.meldalio.shopping.utils;

import hu.meldalio.shopping.models.ParkingWidgetData;
import hu.meldalio.shopping.models.TicketWidgetData;
import hu.meldalio.shopping.widgets.ParkingWidgetManager;
import hu.meldalio.shopping.widgets.TicketWidgetUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on every handshake or expired-certificate failure: both widget kinds show CertExpired,
 * and that state is saved.
 */
public final class ExpiredCertificateInterceptor$intercept$2 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Read only for its context.
     */
    private final ExpiredCertificateInterceptor this$0;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ExpiredCertificateInterceptor$intercept$2(ExpiredCertificateInterceptor this$0, Continuation completion) {
        super(2, completion);
        this.this$0 = this$0;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Continuation create(Object value, Continuation completion) {
        return new ExpiredCertificateInterceptor$intercept$2(this.this$0, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // invoke builds a fresh instance through create and runs it at once with Unit as the
        // result.
        return ((ExpiredCertificateInterceptor$intercept$2) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result handed in, before any widget is touched.
        ResultKt.throwOnFailure(result);
        // Parking goes first; if pushWidgetData throws, the ticket widgets keep whatever they
        // showed before.
        ParkingWidgetManager.INSTANCE.pushWidgetData(this.this$0.context, ParkingWidgetData.CertExpired.INSTANCE, Boolean.TRUE);
        TicketWidgetUpdater.INSTANCE.renderWidgets(this.this$0.context, TicketWidgetData.CertExpired.INSTANCE, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
