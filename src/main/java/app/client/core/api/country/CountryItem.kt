/*
 * Holds one calling code, which LoginApi.connect fills from phone_code.
 */
package app.client.core.api.country

/** A country a phone number can be from, by its calling code. */
class CountryItem {
    @JvmField var areaCode: String? = null
}
