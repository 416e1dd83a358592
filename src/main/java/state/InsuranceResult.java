package state;

/**
 * What the ordered insurances answer shows on the insurance page: an ordered insurance
 * (app.shopping.state.InsuranceOrdered) or none (app.shopping.state.EmptyResult).
 */
public abstract class InsuranceResult {
}
