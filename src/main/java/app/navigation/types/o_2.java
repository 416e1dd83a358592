package app.navigation.types;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * NavDirections under the name the generated direction classes use: a() the action id, b() its
 * arguments.
 */
public interface o_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
