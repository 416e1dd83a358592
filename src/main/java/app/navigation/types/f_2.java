package app.navigation.types;

import androidx.navigation.NavArgs;

/** The Args classes' name for androidx.navigation.NavArgs. */
public interface f_2 extends NavArgs {
}
