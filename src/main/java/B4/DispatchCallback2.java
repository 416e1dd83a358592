package B4;

import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The one kind of the merged callback app/gambling/ui/DispatchCallback2 that the request models
 * use: 28 describes a Napi Mázli ticket for NapiMazliRequest's message. The merged class stays out
 * of the build, since it reaches into the screens.
 */
public final class DispatchCallback2 implements Function1<Object, CharSequence> {
    private final int kind;
    private final Object target;

    public DispatchCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CharSequence invoke(Object obj) {
        if (kind != 28) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        return NapiMazliRequest.describeTicket((NapiMazliRequest) this.target, (Pair) obj);
    }
}
