/*
 * Records a key with two values that clashed on it (constructor order: key, first, second) and
 * turns them into an IllegalArgumentException that names each pair.
 */
package app.collect;

public final class DuplicateKeyError {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyError(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    public final IllegalArgumentException createException() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.firstValue);
        String valueOf3 = String.valueOf(this.key);
        String valueOf4 = String.valueOf(this.secondValue);
        // The 39 is the fixed text: 32 characters of prefix, two "=" and the 5 characters of " and
        // ", so the builder never grows. For example, key a with values 1 and 2 gives "...same
        // key: a=1 and a=2".
        StringBuilder sb = new StringBuilder(valueOf4.length() + valueOf3.length() + valueOf2.length() + valueOf.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        sb.append(" and ");
        sb.append(valueOf3);
        sb.append("=");
        sb.append(valueOf4);
        return new IllegalArgumentException(sb.toString());
    }
}
