/*
 * Pairs a nullable id with a label; the third constructor argument is taken but not stored.
 */
package app.emoji.model;

public final class IdLabel {
    public String label;
    public Integer id;

    public IdLabel() {
        // 7 is binary 111, so all three arguments are replaced with null.
        this(null, null, null, 7, null);
    }

    public IdLabel(Integer id, String label, String extra) {
        this.id = id;
        this.label = label;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with null
    public IdLabel(Integer id, String label, String extra, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : extra);
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getId() {
        return this.id;
    }

}
