package hu.meldalio.shopping.fragments.home;

import hu.meldalio.shopping.models.Banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block BannerAdapter launches for a page: binds the holder to its banner (BannerVHBind.kt's
 * bind), resuming there if the binding suspends.
 */
public final class BannerVH$bind$1 extends SuspendLambda
        implements Function1<Continuation<? super Unit>, Object> {
    private final BannerVH holder;
    private final Banner banner;
    private int label;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BannerVH$bind$1(BannerVH holder, Banner banner, Continuation completion) {
        super(1, completion);
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Continuation create(Continuation completion) {
        return new BannerVH$bind$1(this.holder, this.banner, completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((BannerVH$bind$1) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (BannerVHBindKt.bind(this.holder, this.banner, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
