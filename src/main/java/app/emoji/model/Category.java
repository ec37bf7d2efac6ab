/*
 * Holds a main category's nullable id, name, subtitle and icon in public fields with plain
 * setters; getMainCategories fills one after the no-argument constructor.
 */
package app.emoji.model;

public final class Category {

    public String subtitle;
    public String icon;
    public String name;

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    /**
     * Boxed, so it stays null until a constructor argument or setId gives it a value.
     */
    public Integer id;
    public Category(Integer id, String name, String subTitle,String icon){
        this.id=id;
        this.name=name;
        this.subtitle=subTitle;
        this.icon=icon;
    }
    /**
     * 15 is binary 1111, so all four mask bits are set and every field starts null.
     */
    public Category(){
        this(null, null, null, null, 15, null);
    }
    // Default-argument constructor: each set bit in mask replaces that argument with null
    public Category(Integer id, String name, String subTitle,String icon, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : subTitle, (mask & 8) != 0 ? null : icon);
    }
    public final String getName() {
        return this.name;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setName(String name) {
        this.name=name;
    }

    public final void setIcon(String icon) {
        this.icon=icon;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle=subtitle;
    }
}
