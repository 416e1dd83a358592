package app.shopping.state

/**
 * How a barrier car park stay is paid (written from its callers): by a saved vehicle
 * (SavedVehicle), by a typed plate number (PlateNumberService) or by the car park's ticket number
 * (TicketNumberService).
 */
interface ParkingService

/** Pays by the plate number typed on the barrier pay page. */
object PlateNumberService : ParkingService

/** Pays by the ticket number typed on the barrier pay page. */
object TicketNumberService : ParkingService
