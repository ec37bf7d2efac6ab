/*
 * Holds the answer to the version check: whether an update is needed, a message and a status flag.
 * It provides value equality, hashing and a readable string. The fields are final and are assigned
 * only in the three-argument constructor, which the other two constructors call.
 */
package network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForceUpdateModel {
    /**
     * The field names double as the JSON keys Gson reads. Gson builds through the no-arg
     * constructor, so any key missing from the response keeps the default false, "" or false.
     */
    public final boolean is_need_to_update;
    public final String message;
    public final boolean status;

    public ForceUpdateModel() {
        // Mask 7 is 1|2|4, so every argument is replaced. The result is (false, "", false), and
        // the marker is unused.
        this(false, null, false, 7, null);
    }

    public ForceUpdateModel(boolean isNeedToUpdate, String message, boolean status) {
        this.is_need_to_update = isNeedToUpdate;
        this.message = message;
        this.status = status;
    }

    /**
     * Each set bit of mask replaces one argument with its default: 1 for the flag (false), 2 for the
     * message (""), 4 for status (false). The no-arg constructor passes 7, which sets all three
     * bits.
     */
    public ForceUpdateModel(boolean isNeedToUpdate, String message, boolean status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isNeedToUpdate, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? false : status);
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isNeedToUpdate() {
        return this.is_need_to_update;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references return true at once. Otherwise all three fields must match, with
        // null messages treated as equal to each other.
        if (this != obj) {
            if (obj instanceof ForceUpdateModel) {
                ForceUpdateModel forceUpdateModel = (ForceUpdateModel) obj;
                if (this.is_need_to_update == forceUpdateModel.is_need_to_update
                        && (this.message == null ? forceUpdateModel.message == null : this.message.equals(forceUpdateModel.message))
                        && this.status == forceUpdateModel.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int needToUpdate = this.is_need_to_update ? 1 : 0;
        // Each boolean contributes 1 or 0. Example: true, null message, true gives (1*31 + 0)*31 +
        // 1 = 962.
        int hashAfterFlag = (needToUpdate != 0 ? 1 : needToUpdate) * 31;
        int hashAfterMessage = (hashAfterFlag + (this.message != null ? this.message.hashCode() : 0)) * 31;
        int status = this.status ? 1 : 0;
        return hashAfterMessage + (status == 0 ? status : 1);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ForceUpdateModel(is_need_to_update=" + this.is_need_to_update + ", message=" + this.message + ", status=" + this.status + ")";
    }
}
