package app.shopping.state

import state.InsuranceResult

/** No ordered insurance: the insurance page shows its offer. */
object EmptyResult : InsuranceResult()
