/*
 * Holds one product's id, price text and currency code together with the SkuDetails object they
 * belong to, as an immutable value. The constructor rejects null for all four arguments. equals
 * and hashCode compare the same four fields, so two instances built from equal inputs behave as
 * the same key in maps and sets.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetails {

    public final  String productId;
    public final  String price;
    public final  String currencyCode;
    /**
     * Takes part in equality, so two products with the same id, price and currency but different
     * SkuDetails objects are unequal.
     */
    public final  SkuDetails skuDetails;

    public final String getProductId() {
        return productId;
    }

    public final String getPrice() {
        return price;
    }

    public ProductDetails(String productId, String priceOfProduct, String currencyCode,final SkuDetails skuDetails) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(priceOfProduct, "priceOfProduct");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        this.productId = productId;
        this.price = priceOfProduct;
        this.currencyCode = currencyCode;
        this.skuDetails = skuDetails;
    }



    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label and the priceOfProduct key differ from the class and field names, so
        // log searches must use these strings.
        sb.append("DaoProducts(productId=");
        sb.append(this.productId);
        sb.append(", priceOfProduct=");
        sb.append(this.price);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", skuDetails=");
        sb.append(this.skuDetails);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.productId;
        int i = 0;
        // Chains the fields in declaration order as ((productId*31 + price)*31 + currencyCode)*31
        // + skuDetails, with null counting as 0. The constructor's checks keep every field
        // non-null, so each term is that field's own hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.price;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.currencyCode;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        SkuDetails skuDetails2 = this.skuDetails;
        if (skuDetails2 != null) {
            i = skuDetails2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductDetails) {
                ProductDetails other = (ProductDetails) obj;
                if (Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.currencyCode, other.currencyCode) && Intrinsics.areEqual(this.skuDetails, other.skuDetails)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

}
