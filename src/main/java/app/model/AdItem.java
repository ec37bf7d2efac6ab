/*
 * Plain data holder for one advertised app entry, with public string fields and matching getters
 * and setters. All fields start as null until set, and nothing checks or converts their values.
 */
package app.model;

public class AdItem {
    public String url;
    public String id;
    public String title;
    public String description;
    public String icon;
    /**
     * Kept as text, so any caller needing a number must parse it and handle text that is not
     * numeric.
     */
    public String rating;
    public String packageName;
    public String banner;
    public String thumbnail;
    public String category;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Category has a getter but no setter, so it is filled only by writing the public field
     * directly.
     */
    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
