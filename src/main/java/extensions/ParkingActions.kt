@file:JvmName("ParkingActions")

package extensions

import actions.ParkingAction
import android.content.Context

/** Asks for the widget refresh the action names (the app's extension, under the name it calls). */
fun Context.sendParkingAction(action: ParkingAction) = ContextUtils.dispatch(this, action)
