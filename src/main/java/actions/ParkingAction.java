package actions;

/**
 * Names the home-screen widget whose data is to be refreshed: 1 the parking widget, 2 the mobile
 * ticket widget.
 */
public final class ParkingAction {
    public final int kind;

    public ParkingAction(int kind) {
        this.kind = kind;
    }
}
