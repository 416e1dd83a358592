package common;

/**
 * Three values held together; kind only tells the users apart (17: a service card with its icon
 * and title views, as ServiceTypeView builds it).
 */
public final class IncludedLayouts {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IncludedLayouts(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
