package actions;

/**
 * Names the home-screen widget whose data is to be refreshed: 1 the parking widget, 2 the mobile
 * ticket widget.
 */
public final class ParkingAction {
    /** A parking was stopped or cancelled: the parking widget is refreshed. */
    public static final ParkingAction RemoveParking = new ParkingAction(1);

    public final int kind;

    public ParkingAction(int kind) {
        this.kind = kind;
    }
}
