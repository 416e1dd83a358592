package n0;

import androidx.navigation.NavArgs;

/** The name some Args classes give androidx.navigation.NavArgs. */
public interface f_2 extends NavArgs {
}
