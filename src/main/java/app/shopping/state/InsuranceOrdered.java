/*
 * InsuranceResult variant that carries one non-null OrderedInsurance and takes its equality, hash
 * and string form from that insurance.
 */
package app.shopping.state;

import checks.Checks;

import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;

public final class InsuranceOrdered extends state.InsuranceResult {
    public final OrderedInsurance insurance;

    public InsuranceOrdered(OrderedInsurance orderedInsurance) {
        // Rejecting null here lets hashCode call insurance.hashCode without a null check.
        Checks.checkParameterNotNull(orderedInsurance, "insurance");
        this.insurance = orderedInsurance;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceOrdered)) {
            return false;
        }
        InsuranceOrdered orderedInsurance = (InsuranceOrdered) obj;
        return Checks.areEqual(this.insurance, orderedInsurance.insurance);
    }

    public final int hashCode() {
        return this.insurance.hashCode();
    }

    public final String toString() {
        return "InsuranceOrdered(insurance=" + this.insurance + ")";
    }
}
