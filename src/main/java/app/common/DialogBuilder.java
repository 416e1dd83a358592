package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the buttons of the splash screen's update dialogs run: navigator (update: open the store)
 * and screenFactory (later: remember the skip and go on). kind and flag are only stored
 * (UpdateCheckCallback passes 15 and false).
 */
public final class DialogBuilder {
    public final int kind;
    public final boolean flag;
    public Function0<Unit> screenFactory;
    public Function0<Unit> navigator;

    public DialogBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
