package app.parking;

import hu.meldalio.shopping.models.VehicleCategory;

/**
 * The vehicle categories the begin page reads a tariff of its own for (ParkingBeginVehicleCheck):
 * BUS, MOTOR, VAN and TRUCK as 1 to 4; every other category is 0 (the zone's base tariff).
 */
final class VehicleCategorySwitchMap {
    static final int[] $SwitchMap$hu$telekom$shopping$models$VehicleCategory = new int[VehicleCategory.values().length];

    static {
        $SwitchMap$hu$telekom$shopping$models$VehicleCategory[VehicleCategory.BUS.ordinal()] = 1;
        $SwitchMap$hu$telekom$shopping$models$VehicleCategory[VehicleCategory.MOTOR.ordinal()] = 2;
        $SwitchMap$hu$telekom$shopping$models$VehicleCategory[VehicleCategory.VAN.ordinal()] = 3;
        $SwitchMap$hu$telekom$shopping$models$VehicleCategory[VehicleCategory.TRUCK.ordinal()] = 4;
    }

    private VehicleCategorySwitchMap() {
    }
}
