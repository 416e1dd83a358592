package app.navigation.types;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * NavDirections under the name the parking details' direction classes use: toBundle() its
 * arguments.
 */
public interface Directions extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
